/*
 * Drives the peer screen from MainActivity without signing in. It sets a device id, opens the peer
 * screen with its button, then holds the group down and up buttons with timed touch events and
 * reads the group label after each hold. Each hold gives 50 steps, more than the 38 between the
 * ends, so it ends at a limit whatever the start: down gives 01, and up from 01 would reach 51 but
 * stops at 39. Last, the test finds PeerFragment among the nav host's children, sets its
 * orientation and checks which activity Start opens.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.main

import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.ui.MainActivity
import com.dalvenix.android.apps.lilayaware.ui.PeerLandscapeActivity
import com.dalvenix.android.apps.lilayaware.ui.PeerPortraitActivity
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The peer screen, opened by the sign screen's peer button (no sign-in). */
@RunWith(RobolectricTestRunner::class)
class PeerFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun holdingTheGroupButtonsStepsWithinOneTo39AndStartOpensThePeerCameraInTheSavedOrientation() {
        // The device id is set before the activity is built, since this class does not extend
        // MainScreenTest and so lacks its phone() set-up.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.btn_main_peer).performClick()
        // Idling runs what the click posted, so the peer screen's views exist for the
        // requireViewById calls below.
        shadowOf(Looper.getMainLooper()).idle()

        /** Holds a button for 10 s: a step at once, then one every 200 ms, 50 in all. */
        fun hold(id: Int) = activity.requireViewById<View>(id).run {
            dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
            // The down and up events both carry time 0; only idleFor moves the clock, and the
            // extra second lets the last step settle before the label is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            activity.requireViewById<TextView>(R.id.tv_main_peer_group).text.toString()
        }
        assertEquals("01", hold(R.id.btn_main_peer_group_down))
        assertEquals("39", hold(R.id.btn_main_peer_group_up))

        // Not joined to an access point, so Start is on; it opens the peer camera in the saved
        // orientation (and takes one click in 500 ms).
        val peer = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.single { it is PeerFragment }
        fun started(portrait: Boolean): String {
            // The orientation is set on the StreamViewModel scoped to PeerFragment, which is where
            // the started activity is expected to be chosen from.
            ViewModelProvider(peer)[StreamViewModel::class.java].deviceRotate(portrait)
            // Waits out the 500 ms window, so the second call's click is not ignored as too close
            // to the first.
            Thread.sleep(500)
            activity.requireViewById<View>(R.id.btn_main_peer_start).performClick()
            // nextStartedActivity pops the intent, so each call sees only the activity its own
            // click started.
            return shadowOf(activity).nextStartedActivity.component!!.className
        }
        assertEquals(PeerLandscapeActivity::class.java.name, started(false))
        assertEquals(PeerPortraitActivity::class.java.name, started(true))
    }
}
