/*
 * Runs the RTMP destination screen of MainActivity end to end under Robolectric. paidToRtmp saves
 * a paid account and its destinations through api, signs in, and waits for the RTMP screen. Each
 * test then acts through the add screen, an ItemTouchHelperCallback built on the list's
 * RtmpAdapter, the undo snackbar and the start button. Results are read two ways: shown() reads
 * the list's rows and saved() reads api, so a test can check that the screen and the stored list
 * agree. Every check after an action is a wait with until, not an immediate assert.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.main

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.adapter.ItemTouchHelperCallback
import com.dalvenix.android.apps.lilayaware.adapter.RtmpAdapter
import com.dalvenix.android.apps.lilayaware.data.Result
import com.dalvenix.android.apps.lilayaware.ui.MainActivity
import com.dalvenix.android.apps.lilayaware.ui.OwnerLandActivity
import com.dalvenix.android.apps.lilayaware.ui.OwnerPortActivity
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Saved RTMP destinations of a paid account: list, add, reorder, delete with undo, start. */
@RunWith(RobolectricTestRunner::class)
class StreamRtmpFragmentTest : MainScreenTest() {
    /** A paid account, with these destinations saved before it signs in here, on the RTMP screen. */
    private fun paidToRtmp(vararg saved: String): MainActivity {
        val user = signup("Email", "", "ann@example.com")
        // The account is made paid on the backend before anyone signs in on the screen, so the
        // session started below begins as a paid one.
        server.backend.setPaid(user.idx, 30)
        runBlocking {
            // Saving destinations needs a token, so the helper signs in through api first; the
            // cast fails the test at once if sign-in does not return Result.Success.
            val token = (api.signin(user.email, "password1", "0123456789abcdef") as Result.Success).data.token
            // Every name gets the same URL and key. The list shows the newest first, so
            // paidToRtmp("One", "Two", "Three") appears as Three, Two, One.
            saved.forEach { api.addStreamDest(token, user.idx, it, "rtmp://127.0.0.1/live", "key", "", "") }
        }
        // Callers get the activity only after the wait sees mainStreamRtmpFragment as the current
        // screen.
        return startSignedIn("ann@example.com").apply {
            platform(R.string.rtmp)
            until { screen() == R.id.mainStreamRtmpFragment }
        }
    }

    @Test
    fun destinationsAddedReorderedAndDeletedWithUndoAsTheStandInKeepsThem() {
        val activity = paidToRtmp()
        activity.add("One", "key1")
        // Asking for auth with an empty password keeps the add screen open with the
        // main_stream_rtmp_add_empty message, which also ends done()'s wait.
        activity.add("Two", "key2", "ann" to "")
        assertEquals(app.getString(R.string.main_stream_rtmp_add_empty), message(activity))
        // The password is filled in on the add screen that is still open, and Done is pressed
        // again, this time saving.
        activity.type(R.id.et_main_stream_rtmp_add_pwd, "secret")
        activity.done()
        // A row with an id shows it after the name ("Two @ann"), while saved() holds names only;
        // the newer entry is on top in both.
        until { activity.shown() == listOf("Two @ann", "One") && activity.saved() == listOf("Two", "One") }

        val list = activity.findViewById<RecyclerView>(R.id.list_main_rtmp)!!
        // A callback on the list's own adapter lets the test call onMove and onSwiped directly
        // instead of simulating drag gestures.
        val touch = ItemTouchHelperCallback(list.adapter as RtmpAdapter)
        // Moving row 1 onto row 0 swaps the two, and the wait requires the new order in saved() as
        // well as on screen.
        touch.onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(0)!!)
        until { activity.shown() == listOf("One", "Two @ann") && activity.saved() == listOf("One", "Two") }

        // A left swipe takes the row off the screen while an undo snackbar is up; saved() is not
        // checked here.
        touch.onSwiped(list.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.LEFT)
        until { activity.shown() == listOf("One") }
        activity.click(R.id.btn_snackbar_undo)
        // Undo puts the row back in its old place, under One.
        until { activity.shown() == listOf("One", "Two @ann") }
        // With no undo this time, the wait on saved() shows the delete reaching the backend, and
        // the screen agrees afterwards.
        touch.onSwiped(list.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.LEFT)
        until { activity.saved() == listOf("One") }
        assertEquals(listOf("One"), activity.shown())
    }

    @Test
    fun startOpensTheOwnerActivityInTheSavedOrientationWithTheDestination() {
        val activity = paidToRtmp()
        // Both an id and a password are given, so the started intent carries stream_id and
        // stream_pwd.
        activity.add("Two", "key2", "ann" to "secret")
        val list = activity.findViewById<RecyclerView>(R.id.list_main_rtmp)!!
        // Row holders exist only after a layout pass, so the test waits for row 0 before tapping
        // it to select it.
        until { list.findViewHolderForAdapterPosition(0) != null }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)

        // The orientation is kept in the preferences of the test JVM's first application, which earlier tests change
        val stream = ViewModelProvider(activity)[StreamViewModel::class.java].apply { deviceRotate(true) }
        activity.click(R.id.btn_main_stream_rtmp_start)
        val port = shadowOf(activity).nextStartedActivity
        assertEquals(OwnerPortActivity::class.java.name, port.component!!.className)
        assertEquals("rtmp://127.0.0.1/live/key2", port.getStringExtra("stream_destination"))
        assertEquals("Two", port.getStringExtra("stream_title"))
        assertEquals("ann", port.getStringExtra("stream_id"))
        assertEquals("secret", port.getStringExtra("stream_pwd"))

        // With deviceRotate(false), the same start opens OwnerLandActivity instead; the value is
        // set back to true afterwards.
        stream.deviceRotate(false)
        activity.click(R.id.btn_main_stream_rtmp_start)
        assertEquals(OwnerLandActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        stream.deviceRotate(true)
    }

    @Test
    fun theSelectedDestinationStaysTheOneStartedWhenRowsAboveItAreDeletedRestoredOrMoved() {
        val activity = paidToRtmp("One", "Two", "Three")
        // The three saved names show newest first.
        until { activity.shown() == listOf("Three", "Two", "One") }
        val list = activity.findViewById<RecyclerView>(R.id.list_main_rtmp)!!
        val touch = ItemTouchHelperCallback(list.adapter as RtmpAdapter)
        // Position 2 holds One; every started() below must keep returning One.
        tap(list.findViewHolderForAdapterPosition(2)!!.itemView)
        // Each call presses start and pops the next started intent to read its title, so each call
        // uses up one intent.
        val started = {
            activity.click(R.id.btn_main_stream_rtmp_start)
            shadowOf(activity).nextStartedActivity.getStringExtra("stream_title")
        }

        // Deleting the top row (Three) moves One from position 2 to 1; the selection must follow
        // the item, not the position.
        touch.onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        until { activity.shown() == listOf("Two", "One") }
        assertEquals("One", started())
        // Undo brings Three back on top and One returns to position 2.
        activity.click(R.id.btn_snackbar_undo)
        until { activity.shown() == listOf("Three", "Two", "One") }
        assertEquals("One", started())
        // Moving row 1 (Two) onto row 2 puts One at position 1 while it stays the selected one.
        touch.onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(2)!!)
        until { activity.shown() == listOf("Three", "One", "Two") }
        assertEquals("One", started())
    }

    @Test
    fun theListIsLoadedAtSignInAndOnPullToRefresh() {
        val activity = paidToRtmp("One")
        until { activity.shown() == listOf("One") }

        // The signed-in user's token and idx come from the app's view model, so "Two" is added to
        // the backend without the screen knowing.
        val user = activity.appViewModel().user.value!!
        runBlocking { api.addStreamDest(user.token, user.idx, "Two", "rtmp://127.0.0.1/live", "key", "", "") }
        // The pull's spinner hands over to the screen's listener when its animation ends, which
        // Robolectric doesn't draw: the listener is called as the layout would.
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.srl_main_rtmp)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The new destination appears on top only after onRefresh, which shows that the pull
        // reloads the list from api.
        until { activity.shown() == listOf("Two", "One") }
    }

    /** Adds a destination through the add screen; with an id, Done is left for the caller. */
    private fun MainActivity.add(name: String, key: String, auth: Pair<String, String>? = null) {
        click(R.id.btn_main_stream_rtmp_add)
        // The fields are typed only after the add screen is current.
        until { screen() == R.id.mainStreamRtmpAddFragment }
        type(R.id.et_main_stream_rtmp_add_name, name)
        type(R.id.et_main_stream_rtmp_add_url, "rtmp://127.0.0.1/live")
        type(R.id.et_main_stream_rtmp_add_key, key)
        // With auth null, no id or password is entered; that is how the first test adds One.
        auth?.let {
            click(R.id.btn_main_stream_rtmp_add_auth)
            type(R.id.et_main_stream_rtmp_add_id, it.first)
            type(R.id.et_main_stream_rtmp_add_pwd, it.second)
        }
        done()
    }

    /**
     * Presses Done and returns once the app is back on the list or the add screen shows a message,
     * so both a saved entry and a refused one end the wait.
     */
    private fun MainActivity.done() {
        click(R.id.btn_main_stream_rtmp_add_done)
        until { screen() == R.id.mainStreamRtmpFragment || message(this) != null }
    }

    /** The names the list shows, top down. */
    private fun MainActivity.shown(): List<String> {
        // When the list is not on screen, this returns an empty list instead of failing.
        val list = findViewById<RecyclerView>(R.id.list_main_rtmp) ?: return emptyList()
        return (0 until list.adapter!!.itemCount).map {
            // A row that is not yet bound gives null, and toString() on that null yields "null",
            // so a wait on shown() keeps polling instead of throwing.
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_rtmp_name)?.text.toString()
        }
    }

    /** The names the stand-in keeps, in the order it lists them. */
    private fun MainActivity.saved() = appViewModel().user.value!!.let { user ->
        (runBlocking { api.getStreamDest(user.token, user.idx) } as Result.Success).data.map { it.name }
    }
}
