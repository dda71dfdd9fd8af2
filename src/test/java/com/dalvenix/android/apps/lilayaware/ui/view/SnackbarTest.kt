/*
 * Shows an AppSnackbar through AppViewModel.setToast, then two UndoSnackbars made directly on the
 * activity's decor view, recording each undo bar's dismissal event. It pins down the contract the
 * lists depend on: pressing undo gives DISMISS_EVENT_MANUAL, and a bar replaced by the next one
 * gives DISMISS_EVENT_CONSECUTIVE.
 */
package com.dalvenix.android.apps.lilayaware.ui.view

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.ui.MainActivity
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import com.google.android.material.snackbar.Snackbar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** AppSnackbar, the app's toast, and UndoSnackbar, whose undo the destination and PDF lists wait on. */
@RunWith(RobolectricTestRunner::class)
class SnackbarTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = run {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    private val root = activity.window.decorView

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aToastShowsItsTextAndUndoIsTheManualDismissal() {
        // The toast is shown through the main looper, so idle() runs before the text view is
        // looked up.
        ViewModelProvider(activity)[AppViewModel::class.java].setToast("Saved")
        idle()
        assertEquals(View.VISIBLE, root.requireViewById<TextView>(R.id.tv_snackbar_msg).visibility)
        assertEquals("Saved", root.requireViewById<TextView>(R.id.tv_snackbar_msg).text.toString())

        // Undo dismisses by hand (the lists put the row back); being replaced by the next one
        // is another event (the lists commit the delete).
        val events = mutableListOf<Pair<String, Int>>()
        // Showing "Deleted 2" replaces "Deleted 1", whose callback then fires with the consecutive
        // event.
        for (msg in listOf("Deleted 1", "Deleted 2")) UndoSnackbar.make(root, msg).apply {
            addCallback(object : Snackbar.Callback() {
                override fun onDismissed(bar: Snackbar, event: Int) { events.add(msg to event) }
            })
            show()
            idle()
        }
        val undo = root.requireViewById<View>(R.id.btn_snackbar_undo)
        // requireViewById returns the first match in the decor view; checking its sibling's text
        // proves the button belongs to the "Deleted 2" bar.
        assertEquals("Deleted 2", (undo.parent as View).requireViewById<TextView>(R.id.tv_snackbar_msg).text.toString())
        undo.performClick()
        idle()
        // The events are in dismissal order: the replaced bar first, then the one undone by hand.
        assertEquals(listOf("Deleted 1" to Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE,
            "Deleted 2" to Snackbar.Callback.DISMISS_EVENT_MANUAL), events)
    }
}
