/*
 * Starts MainActivity twice, finds the permission ConfirmDialog shown at each start, and checks
 * both answers. Negative closes the dialog and finishes the activity; positive closes it and asks
 * for PermitUtil.REQUIRED_PERMISSIONS under PermitUtil.REQUEST_CODE_PERMISSIONS.
 */
package com.dalvenix.android.apps.lilayaware.ui.view

import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.ui.MainActivity
import com.dalvenix.android.apps.lilayaware.utility.PermitUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The dialog MainActivity opens at the start while the app's permissions are missing. */
@RunWith(RobolectricTestRunner::class)
class ConfirmDialogTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * No permission is granted in this test, so setup is expected to show the dialog at once.
     */
    private fun start(): Pair<MainActivity, ConfirmDialog> {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The last ConfirmDialog is taken because the second start adds another one to
        // Robolectric's list of shown dialogs.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<ConfirmDialog>().last()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.permission_title), dialog.requireViewById<TextView>(R.id.tv_dialog_default_title).text.toString())
        return activity to dialog
    }

    @Test
    fun negativeClosesTheAppAndPositiveAsksForThePermissions() {
        val (refused, first) = start()
        first.requireViewById<View>(R.id.btn_dialog_default_negative).performClick()
        assertFalse(first.isShowing)
        // The refusal finishes the activity itself, not only the dialog.
        assertTrue(refused.isFinishing)

        val (asked, second) = start()
        second.requireViewById<View>(R.id.btn_dialog_default_positive).performClick()
        assertFalse(second.isShowing)
        assertFalse(asked.isFinishing)
        // lastRequestedPermission is the requestPermissions call that the positive button made.
        val request = shadowOf(asked).lastRequestedPermission
        assertEquals(PermitUtil.REQUEST_CODE_PERMISSIONS, request.requestCode)
        assertEquals(PermitUtil.REQUIRED_PERMISSIONS.toList(), request.requestedPermissions.toList())
    }
}
