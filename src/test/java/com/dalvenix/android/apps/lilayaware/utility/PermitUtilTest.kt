/*
 * Checks that PermitUtil.permissionsGranted is false with no permissions and with all but the last
 * one granted, and true only once every one is. A plain Application is used, so none of the app's
 * start-up code runs before the checks.
 */
package com.dalvenix.android.apps.lilayaware.utility

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermitUtilTest {
    @Test
    fun permissionsGrantedOnlyWhenEveryRequiredOneIs() {
        val app = RuntimeEnvironment.getApplication()
        assertFalse(PermitUtil.permissionsGranted(app))
        // dropLast(1) grants every required permission except the last.
        shadowOf(app).grantPermissions(*PermitUtil.REQUIRED_PERMISSIONS.dropLast(1).toTypedArray())
        assertFalse(PermitUtil.permissionsGranted(app))
        shadowOf(app).grantPermissions(PermitUtil.REQUIRED_PERMISSIONS.last())
        assertTrue(PermitUtil.permissionsGranted(app))
    }
}
