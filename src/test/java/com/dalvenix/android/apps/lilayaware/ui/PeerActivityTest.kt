/*
 * Runs the owner and peer activities together in one Robolectric process, with the AwareAir
 * shadows standing in for the Wi-Fi Aware radio and links and a shadow camera as the peer's only
 * camera. Each test instance's init registers the camera, resets AwareAir and pauses the
 * Choreographer before any activity is built. await then drives everything by advancing the paused
 * main looper and sleeping for the socket threads. The tests cover discovery, a frame, the tally
 * light, a drop and the peer being listed again; save and restore of both screens; and the peer
 * screen closing when Wi-Fi Aware is unavailable.
 */
package com.dalvenix.android.apps.lilayaware.ui

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Size
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.ui.view.PeerPreviewerView
import com.dalvenix.android.apps.lilayaware.utility.TagSettingFragment
import com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamState
import com.dalvenix.android.apps.lilayaware.wifinan.AwareAir
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder

/** The peer camera and the owner's peers, both in this process, over AwareAir's loopback radio. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AwareAir.Radio::class, AwareAir.Link::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PeerActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        // A fixed ANDROID_ID is written before any activity is created, so both sides read the
        // same known device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The camera has one 1920x1080 output size and a matching active array, and is registered
        // as id "0" with the shadow CameraManager.
        val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(1920, 1080)).build())
        shadowOf(camera).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1920, 1080))
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", camera)
        // JUnit builds a new instance for each test method, so AwareAir is reset before every
        // test.
        AwareAir.reset()
        // Frames come only as the clock is moved on: the studios' draw loops post themselves forever.
        ShadowChoreographer.setPaused(true)
    }

    /** Runs the main looper (and its frames) until [done]; sockets and threads answer in real time. */
    private fun await(what: String, done: () -> Boolean) {
        // 500 rounds of 20 ms looper time plus 20 ms real sleep give each wait at least 10 s of
        // real time before it fails.
        repeat(500) {
            // Advancing the paused clock by 20 ms runs the messages that fall due, including frame
            // callbacks, since the Choreographer only fires as the clock moves.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            // Sleeping lets real socket and worker threads make progress between looper rounds.
            Thread.sleep(20)
        }
        // The failure names the awaited step, e.g. "no frame".
        throw AssertionError("no $what")
    }

    @Test
    fun ownerAndPeerFindEachOtherFramesAndTallyPassAndThePeerComesBackAfterADrop() {
        val ownerController = Robolectric.buildActivity(OwnerPortActivity::class.java).setup()
        val peerController = Robolectric.buildActivity(PeerPortraitActivity::class.java).setup()
        val (owner, peer) = ownerController.get() to peerController.get()
        // The peer's binding must already hold its stream view model after setup; this is the
        // state checked for Connected, Disconnecting and Idle.
        val state = peer.binding.streamViewModel!!
        // 540x960 is the size the owner's bitmap is later asserted to have.
        peer.binding.surfacePeerReader.show(540, 960)

        // The owner picks an idle previewer; the peer's ready message has put it in the list.
        await("owner's previewers") { owner.findViewById<View>(R.id.view_control_peer0) != null }
        val previewer = owner.requireViewById<PeerPreviewerView>(R.id.view_control_peer0)
        previewer.performClick()
        var list: RecyclerView? = null
        await("peer in the list") {
            // Any of the owner's fragments may hold the list, so the first one whose view contains
            // list_peer is used.
            list = owner.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.list_peer) }
            // Waiting for a click listener, not just a row, makes sure the first row can actually
            // be chosen.
            list?.findViewHolderForAdapterPosition(0)?.itemView?.hasOnClickListeners() == true
        }
        // Exactly one peer is expected, since only one peer activity runs.
        assertEquals(1, list!!.adapter!!.itemCount)
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The data path comes up; the peer sends what its reader reads back, at the reader's size.
        val image = previewer.requireViewById<ImageView>(R.id.iv_previewer)
        await("frame") {
            // Each round asks the peer's reader to draw at the current time so frames keep
            // flowing; before the reader exists the safe call does nothing.
            peer.reader?.surfaceDraw(System.nanoTime())
            image.drawable != null
        }
        assertTrue(previewer.isConnected())
        assertEquals(StreamState.Connected, state.isState())
        // A positive fps shows that frames are counted, not just that one arrived.
        assertTrue(state.fps.value!! > 0)
        (image.drawable as BitmapDrawable).bitmap.let { assertEquals(540 to 960, it.width to it.height) }

        // Choosing the peer puts it on air: its tally light comes on; the owner's own view clears it.
        val tally = views(peer.binding.root).single { (it.background as? ColorDrawable)?.color == 0xFFFF0000.toInt() }
        // Before the peer is chosen, the tally is hidden rather than gone.
        assertEquals(View.INVISIBLE, tally.visibility)
        // A second click on the now-connected previewer is what puts the peer on air.
        previewer.performClick()
        await("tally on") { tally.visibility == View.VISIBLE }
        owner.requireViewById<View>(R.id.view_control_owner).performClick()
        await("tally off") { tally.visibility == View.INVISIBLE }

        // The owner drops the peer (long press, disconnect): the peer waits for the owner again.
        previewer.performLongClick()
        previewer.requireViewById<View>(R.id.btn_previewer_disconnect).performClick()
        await("drop") {
            peer.reader?.surfaceDraw(System.nanoTime())
            // Both sides must agree on the drop: the owner's previewer is idle and the peer is
            // Disconnecting.
            previewer.isIdle() && state.isState() == StreamState.Disconnecting
        }
        val peers = ViewModelProvider(owner)[ControlViewModel::class.java].peerList
        // Right after the drop, the owner lists no peers.
        assertEquals(0, peers.value!!.size)
        // The peer then goes back to Idle and shows up in the owner's list again.
        await("peer listed again") { state.isState() == StreamState.Idle && peers.value!!.size == 1 }

        // The peer is torn down before the owner.
        listOf(peerController, ownerController).forEach { it.pause().stop().destroy() }
        // Closing each side's Wi-Fi Aware releases its data-path requests
        assertEquals(emptySet<Any>(), shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks)
    }

    @Test
    fun theStudioAndThePeerScreenWithItsSettingsOpenAreMadeAgainAfterTheProcessIsRestored() {
        val owner = Robolectric.buildActivity(OwnerPortActivity::class.java).setup()
        // The owner's control page must have a view before the peer starts.
        await("owner's pages") { owner.get().controlFragment.view != null }
        val peer = Robolectric.buildActivity(PeerPortraitActivity::class.java).setup()
        ViewModelProvider(peer.get())[SettingViewModel::class.java].tabBtnSetting()
        // The settings fragment is added asynchronously, so the test waits for its tag.
        await("peer's settings") { peer.get().supportFragmentManager.findFragmentByTag(TagSettingFragment) != null }

        for ((controller, type) in listOf(owner to OwnerPortActivity::class.java, peer to PeerPortraitActivity::class.java)) {
            val state = Bundle()
            // The state is saved before the activity is destroyed, as the platform does before it
            // kills a process.
            controller.saveInstanceState(state).pause().stop().destroy()
            // The calls follow the platform's restore order; any crash while rebuilding the
            // screens fails the test.
            val again = Robolectric.buildActivity(type).create(state).start().restoreInstanceState(state).postCreate(state).resume().visible()
            // Idling runs the work posted during restore, such as fragment transactions, before
            // teardown.
            shadowOf(Looper.getMainLooper()).idle()
            again.pause().stop().destroy()
        }
    }

    @Test
    fun withoutWifiAwareThePeerScreenShowsItsMessageAndCloses() {
        // Only the Wi-Fi Aware service is marked unavailable for this test.
        ShadowServiceManager.setServiceAvailability(Context.WIFI_AWARE_SERVICE, false)
        // Only create() is called: the activity must already be finishing after onCreate.
        val peer = Robolectric.buildActivity(PeerPortraitActivity::class.java).create().get()
        assertTrue(peer.isFinishing)
        // The toast shown is the owner's not-available string.
        assertEquals(app.getString(R.string.owner_toast_not_available_device), ShadowToast.getTextOfLatestToast())
    }
}
