/*
 * Checks the stream screen for an e-mail account with and without a paid licence, which is set
 * with setPaid on StubServer's backend before sign-in. behindLicense lists the views the licence
 * opens: every one is GONE for an unpaid account and VISIBLE for a paid one, together with the
 * expiry text. With a licence, record starts OwnerPortActivity with the platform name as an extra.
 * Kakao and afreecatv each navigate to their own screen, and back returns from it.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.main

import android.view.View
import android.widget.TextView
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.ui.OwnerPortActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main stream screen: the account, its licence and what the licence opens. */
@RunWith(RobolectricTestRunner::class)
class StreamFragmentTest : MainScreenTest() {
    /**
     * Views that must be GONE without a licence and VISIBLE with one.
     */
    private val behindLicense = listOf(R.id.list_main_stream_platform, R.id.btn_main_stream_pdf, R.id.wrap_main_stream_group)

    @Test
    fun anUnpaidAccountSeesTheNoLicenseTextAndNoPlatforms() {
        signup("Email", "", "ann@example.com")
        val activity = startSignedIn("ann@example.com")
        // Waits for the licence answer; visibility checked before it arrives would prove nothing.
        until { activity.appViewModel().licenseAvailable.value != null }

        assertEquals("ann@example.com", activity.findViewById<TextView>(R.id.tv_main_stream_account_id)!!.text.toString())
        assertNotNull(activity.text(app.getString(R.string.main_stream_license_none)))
        behindLicense.forEach { assertEquals(View.GONE, activity.findViewById<View>(it)!!.visibility) }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_main_stream_license_expire)!!.visibility)
    }

    @Test
    fun aPaidAccountSeesItsLicenseAndPlatformsAndRecordOpensTheOwnerActivity() {
        // Marks the new account paid, with 30 as setPaid's argument, before start so that the
        // first licence check already sees it.
        server.backend.setPaid(signup("Email", "", "ann@example.com").idx, 30)
        val activity = startSignedIn("ann@example.com")
        val expire = activity.findViewById<TextView>(R.id.tv_main_stream_license_expire)!!
        // The expiry text turning visible is the sign that the licence answer arrived.
        until { expire.visibility == View.VISIBLE }

        assertTrue(expire.text.startsWith(app.getString(R.string.main_stream_license_expire)))
        assertNull(activity.text(app.getString(R.string.main_stream_license_none)))
        behindLicense.forEach { assertEquals(View.VISIBLE, activity.findViewById<View>(it)!!.visibility) }

        activity.platform(R.string.record)
        // The activity that tapping record started, taken off the queue.
        val owner = shadowOf(activity).nextStartedActivity
        assertEquals(OwnerPortActivity::class.java.name, owner.component!!.className)
        assertEquals(app.getString(R.string.record), owner.getStringExtra("stream_platform"))
    }

    @Test
    fun kakaoAndAfreecaOpenTheirScreensAndBackReturns() {
        server.backend.setPaid(signup("Email", "", "ann@example.com").idx, 30)
        val activity = startSignedIn("ann@example.com")
        mapOf(R.string.kakao to R.id.mainStreamKakaoFragment, R.string.afreecatv to R.id.mainStreamAfreecaFragment)
            .forEach { (name, screen) ->
                activity.platform(name)
                until { activity.screen() == screen }
                // Back goes through the dispatcher so the app's back callbacks run; the loop then
                // takes the next platform from the stream screen.
                activity.onBackPressedDispatcher.onBackPressed()
                until { activity.screen() == R.id.mainStreamFragment }
            }
    }
}
