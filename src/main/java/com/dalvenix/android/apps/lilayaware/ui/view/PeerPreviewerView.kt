/*
 * Shows a live preview from one peer and tracks its connection state through the binding.
 * receiveStart starts a Receiver thread on the given server socket and passes this view as its
 * callback. The Receiver then drives connect, connected, stream and disconnect. setStream marks
 * this peer as the live source and sends a tally to it. It also makes stream forward each frame to
 * the draw listener.
 */
package com.dalvenix.android.apps.lilayaware.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dalvenix.android.apps.lilayaware.databinding.ViewPeerPreviewerBinding
import com.dalvenix.android.apps.lilayaware.wifinan.Receiver
import com.dalvenix.android.apps.lilayaware.wifinan.ReceiverCallback
import java.net.ServerSocket

class PeerPreviewerView(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs), ReceiverCallback {

    private val binding: ViewPeerPreviewerBinding
    private var receiver: Receiver? = null
    private var isStream = false
    private var streamDraw: (Bitmap) -> Unit = {}
    private var disconnected: (Boolean) -> Unit = {}

    init {
        binding = ViewPeerPreviewerBinding.inflate(LayoutInflater.from(context), this, true).apply {
            lifecycleOwner = findViewTreeLifecycleOwner()
            peerState = PeerState.Idle
            isDisconnect = false
        }
        // Cancel only hides the disconnect prompt.
        binding.btnPreviewerDisconnectCancel.setOnClickListener {
            binding.isDisconnect = false
        }
        // Confirm hides the prompt and interrupts the receiver. The view's own reset happens in
        // disconnect().
        binding.btnPreviewerDisconnect.setOnClickListener {
            binding.isDisconnect = false
            receiveStop()
        }
    }

    override suspend fun connect() {
        binding.peerState = PeerState.Connecting
    }

    override suspend fun connected() {
        binding.peerState = PeerState.Connected
        // While streaming, the listener returns false so the press is not consumed and no
        // disconnect prompt appears for the live source.
        setOnLongClickListener {
            if (isStream) false else {
                binding.isDisconnect = true
                true
            }
        }
    }

    override suspend fun disconnect() {
        setOnLongClickListener(null)
        receiver = null
        // Called before the flag is cleared, so the listener learns whether the lost peer was the
        // live source.
        disconnected(isStream)
        isStream = false
        // Passes through Disconnecting to Idle within this one call after clearing the image and
        // name.
        binding.peerState = PeerState.Disconnecting
        binding.ivPreviewer.setImageBitmap(null)
        binding.tvPreviewer.text = null
        binding.peerState = PeerState.Idle
    }

    /**
     * Every frame, even a null one, updates the preview. Only non-null frames from the live source
     * reach the draw listener.
     */
    override suspend fun stream(bitmap: Bitmap?) {
        binding.ivPreviewer.setImageBitmap(bitmap)
        if (isStream && bitmap != null) {
            streamDraw(bitmap)
        }
    }

    fun isIdle() = binding.peerState == PeerState.Idle

    fun isConnected() = binding.peerState == PeerState.Connected

    fun receiveStart(serverSocket: ServerSocket, name: String) {
        binding.peerState = PeerState.Connecting
        binding.tvPreviewer.text = name
        receiver = Receiver(this, serverSocket)
        receiver?.start()
    }

    fun receiveStop() {
        receiver?.interrupt()
        receiver = null
    }

    /**
     * With no receiver, only the local flag and the selection highlight change and no tally is
     * sent.
     */
    fun setStream(bool: Boolean) {
        isStream = bool
        binding.isSelected = bool
        receiver?.sendTally(bool)
    }

    fun setOnStreamDraw(listener: (Bitmap) -> Unit) {
        streamDraw = listener
    }

    fun setOnDisconnected(listener: (Boolean) -> Unit) {
        disconnected = listener
    }
}
