/*
 * Opens the info screen by calling SettingViewModel.showInfo on a real MainActivity and checks
 * what it shows and where it leads. It checks the version text, five buttons that load a page into
 * the web pop-up while AppViewModel.isLoader is on, four buttons that start ACTION_VIEW intents,
 * and closing by button or by back. Each action is followed by idle(), so posted main-looper work,
 * fragment transactions included, has run before the checks.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.share

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.ui.MainActivity
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The info screen as MainActivity shows it when SettingViewModel.showInfo runs (the stream screen's info button, the settings' app info). */
@RunWith(RobolectricTestRunner::class)
class InfoFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = run {
        // The device id is set before the activity is built and set up, so it is already there at
        // the activity's first lifecycle step.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    /**
     * With the activity as the provider owner, the test and the screen share one SettingViewModel.
     */
    private val settingViewModel = ViewModelProvider(activity)[SettingViewModel::class.java]

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * After idling, the fragment tagged info is attached and has a view; requireView fails the
     * test otherwise.
     */
    private fun showInfo(): View {
        settingViewModel.showInfo()
        idle()
        return activity.supportFragmentManager.findFragmentByTag("info")!!.requireView()
    }

    private fun click(root: View, id: Int) {
        root.requireViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun showsTheVersionOpensEachPageInTheWebPopUpUnderTheLoaderAndEachLinkAsAnIntent() {
        // isLoader is read from the activity's AppViewModel, the one the info screen sets.
        val appViewModel = ViewModelProvider(activity)[AppViewModel::class.java]
        // YouTube is installed, Instagram is not: only the YouTube link is pinned to its app.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.youtube" })
        val root = showInfo()
        assertEquals("1.0.80", root.requireViewById<TextView>(R.id.tv_info_about_version).text.toString())

        val pop = root.requireViewById<View>(R.id.wv_info)
        val web = pop.requireViewById<WebView>(R.id.wv_vpw)
        mapOf(
            R.id.btn_info_web_faq to ("FAQ" to "https://docs.studio.example/faq"),
            R.id.btn_info_web_guide to ("Guide" to "https://docs.studio.example/guide"),
            R.id.btn_info_about_privacy to ("Privacy policy" to "https://docs.studio.example/privacy"),
            R.id.btn_info_about_terms to ("Terms of service" to "https://docs.studio.example/terms"),
            R.id.btn_info_about_license to ("Open source licenses" to "https://www.studio.example/osl"),
        ).forEach { (id, page) ->
            click(root, id)
            // Each page button loads its URL into the pop-up's WebView, shows the pop-up with the
            // page's title, and turns the loader on.
            assertEquals(page.second, shadowOf(web).lastLoadedUrl)
            assertEquals(View.VISIBLE, pop.visibility)
            assertEquals(page.first, pop.requireViewById<TextView>(R.id.tv_vpw_title).text.toString())
            assertEquals(true, appViewModel.isLoader.value)
            // Robolectric does not finish page loads, so onPageFinished is called by hand; the
            // loader must then go off before the next button is checked.
            shadowOf(web).webViewClient.onPageFinished(web, page.second)
            idle()
            assertEquals(false, appViewModel.isLoader.value)
        }

        mapOf(
            R.id.btn_info_web_dm to ("https://www.studio.example/dash/question" to null),
            R.id.btn_info_about_review to ("market://details?id=com.dalvenix.android.apps.lilayaware" to null),
            R.id.btn_info_about_yt to ("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID" to "com.google.android.youtube"),
            R.id.btn_info_about_ig to ("https://www.instagram.com/example.studio" to null),
        ).forEach { (id, link) ->
            click(root, id)
            // nextStartedActivity pops the intent, so each button is checked against the intent it
            // started itself.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(link.first, intent.dataString)
            // Only the YouTube link carries a package, since that app was installed above; the
            // Instagram, market and site links leave it null.
            assertEquals(link.second, intent.`package`)
        }
    }

    @Test
    fun closesByItsCloseButtonAndByBack() {
        // The close button removes the fragment and sets shownInfo back to false.
        click(showInfo(), R.id.btn_info_close)
        assertNull(activity.supportFragmentManager.findFragmentByTag("info"))
        assertEquals(false, settingViewModel.shownInfo.value)

        showInfo()
        // Back while the info screen is open closes that screen, not the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("info"))
        assertEquals(false, settingViewModel.shownInfo.value)
        // Once the info screen is gone, back is the activity's again.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
