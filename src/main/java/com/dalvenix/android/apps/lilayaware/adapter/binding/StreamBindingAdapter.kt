/*
 * Stream-screen binding adapters that turn a StreamState into a connected-time counter, a button
 * label, enabled flag and background, and a peer status text, plus an FPS indicator and a pulsing
 * tally light. The counter and tally adapters keep file-level state: one shared CountDownTimer,
 * and a map from each view to its running alpha animator. Each binding cancels whatever that state
 * still has running before starting again, so only one counter runs at a time across all bound
 * views.
 */
package com.dalvenix.android.apps.lilayaware.adapter.binding

import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.TextView
import java.util.WeakHashMap

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter

import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.ui.view.FpsIndicator
import com.dalvenix.android.apps.lilayaware.utility.AppUtil
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamState

/**
 * Shared by every streamCount binding, so binding a second TextView stops the first one's
 * counting.
 */
private var counter: CountDownTimer? = null
@BindingAdapter("streamCount")
fun bindStreamCountText(tv: TextView, state: StreamState) {
    counter?.cancel()
    when (state) {
        StreamState.Connected -> {
            tv.visibility = View.VISIBLE
            // This is 86,400,000 ms, a 24-hour window ticking each second; after it ends, onFinish
            // does nothing and the text stops updating.
            val totalTime: Long = 1000 * 60 * 60 * 24
            counter = object: CountDownTimer(totalTime, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // For example, 86,395,000 ms left gives 5,000 ms elapsed, passed on as 5
                    // seconds.
                    val elapsed = totalTime - millisUntilFinished
                    tv.text = AppUtil.timeToString(elapsed / 1000)
                }
                override fun onFinish() {
                }
            }

            counter?.start()
        }
        else -> {
            tv.visibility = View.GONE
        }
    }
}

@BindingAdapter("streamFps")
fun bindStreamFps(indicator: FpsIndicator, fps: Int) {
    indicator.setFps(fps)
}

@BindingAdapter("streamState")
fun bindStreamState(button: Button, state: StreamState) {
    // Only Idle and Connected can be pressed; any other state disables the button.
    button.isEnabled = state == StreamState.Idle || state == StreamState.Connected

    if (state == StreamState.Unavailable || state == StreamState.Idle) {
        button.text = button.context.getText(R.string.owner_start)
    } else if (state == StreamState.Connected) {
        button.text = button.context.getText(R.string.owner_connected)
    } else {
        // States other than Unavailable, Idle and Connected clear the label.
        button.text = null
    }
    if (state == StreamState.Idle) {
        button.background = AppCompatResources.getDrawable(button.context, R.drawable.btn_glass_purple_72)
    } else {
        button.background = AppCompatResources.getDrawable(button.context, R.drawable.btn_glass_gray_72)
    }
}

@BindingAdapter("peerStreamState")
fun bindPeerStreamState(tv: TextView, state: StreamState) {
    if (state == StreamState.Idle) {
        tv.text = tv.context.getText(R.string.peer_idle)
    } else if (state == StreamState.Connected) {
        tv.text = tv.context.getText(R.string.peer_connected)
    } else if (state == StreamState.Unavailable) {
        tv.text = tv.context.getText(R.string.peer_unavailable)
    } else {
        tv.text = null
    }
}

/**
 * Holds at most one tally animator per view, so a rebind can cancel the one it replaces.
 */
private val tallyAnimators = WeakHashMap<View, ObjectAnimator>()

@BindingAdapter("peerTally")
fun bindPeerTally(view: View, visible: Boolean = false) {
    if (visible == false) {
        view.visibility = View.INVISIBLE
        tallyAnimators.remove(view)?.cancel()
        view.clearAnimation()
    } else {
        view.visibility = View.VISIBLE
        // Pulses alpha 0→1→0 with 750 ms per half-cycle, forever. Each visible binding replaces
        // the previous animator with a new one.
        tallyAnimators.remove(view)?.cancel()
        tallyAnimators[view] = ObjectAnimator.ofFloat(view, "alpha", 0F, 1F).apply {
            interpolator = AccelerateInterpolator()
            duration = 750
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
    }
}
