/*
 * Inflates each main-flow layout through data binding in one set-up AppCompatActivity and checks
 * the result by reflection. The layouts map pairs each layout with a check, and valueOf makes an
 * argument for each variable setter's parameter type. The test walks the map: it asserts that
 * every View field is non-null, calls every abstract setter, runs the pending bindings and then
 * runs the layout's own check. The texts the checks expect come from valueOf's values, so a change
 * to one needs the same change to the other.
 */
package com.dalvenix.android.apps.lilayaware.databinding

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.data.ApiStreamDest
import com.dalvenix.android.apps.lilayaware.data.Platform
import com.dalvenix.android.apps.lilayaware.service.ApiRepository
import com.dalvenix.android.apps.lilayaware.service.LiveLatteRepository
import com.dalvenix.android.apps.lilayaware.service.NetworkModule
import com.dalvenix.android.apps.lilayaware.service.TwitchApiRepository
import com.dalvenix.android.apps.lilayaware.service.TwitchAuthRepository
import com.dalvenix.android.apps.lilayaware.service.TwitchIngestRepository
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.TwitchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main, sign-in, platform and shared screens' layouts: each inflates through DataBindingUtil,
 * every view its binding holds is found, and the pending bindings run with each variable set (true
 * for the flags).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainLayoutsTest {
    /**
     * The Robolectric application. It goes to the view models and to any variable type whose
     * constructor takes an Application.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Throws ClassCastException if the view is not a TextView, which fails the check.
     */
    private fun text(view: View) = (view as TextView).text.toString()

    /** Each layout, with what its bindings must show once the variables are set. */
    private val layouts: Map<Int, (ViewDataBinding) -> Unit> = mapOf(
        R.layout.act_main to {},
        R.layout.dialog_default to {},
        R.layout.frg_main_pdf to { assertEquals(View.VISIBLE, (it as FrgMainPdfBinding).tvMainPdfEmpty.visibility) },
        R.layout.frg_main_peer to { assertEquals("01", text((it as FrgMainPeerBinding).tvMainPeerGroup)) },
        R.layout.frg_main_sign to { assertTrue((it as FrgMainSignBinding).btnMainSignLilay.isEnabled) },
        R.layout.frg_main_stream to {
            val b = it as FrgMainStreamBinding
            assertEquals("01", text(b.tvMainStreamGroup))
            // The web pop-up shows the page with the bridge on it, and reports the load once.
            val bridge = Any()
            // Counts calls to the load callback; the bridge object is later compared by identity.
            var loaded = 0
            b.wvMainStream.loadUrl("YouTube", "https://auth.test/", bridge) { loaded++ }
            val web = b.wvMainStream.findViewById<WebView>(R.id.wv_vpw)
            // Loading a URL makes the pop-up view itself visible.
            assertEquals(View.VISIBLE, b.wvMainStream.visibility)
            // The bridge must be registered on the inner WebView under the name "Android".
            assertSame(bridge, shadowOf(web).getJavascriptInterface("Android"))
            // Two finish events for the same page must still give only one callback.
            repeat(2) { shadowOf(web).webViewClient.onPageFinished(web, "https://auth.test/") }
            assertEquals(1, loaded)
        },
        R.layout.frg_main_stream_afreeca to {},
        R.layout.frg_main_stream_facebook to { assertTrue((it as FrgMainStreamFacebookBinding).btnMainStreamFacebookStart.isEnabled) },
        R.layout.frg_main_stream_kakao to {},
        R.layout.frg_main_stream_latte to { assertTrue((it as FrgMainStreamLatteBinding).btnMainStreamLatteStart.isEnabled) },
        R.layout.frg_main_stream_rtmp to { assertTrue((it as FrgMainStreamRtmpBinding).btnMainStreamRtmpStart.isEnabled) },
        R.layout.frg_main_stream_rtmp_add to {
            val b = it as FrgMainStreamRtmpAddBinding
            // With every flag set to true, the done button is enabled and the id field is shown.
            assertTrue(b.btnMainStreamRtmpAddDone.isEnabled)
            assertEquals(View.VISIBLE, b.etMainStreamRtmpAddId.visibility)
        },
        R.layout.frg_main_stream_twitch to {},
        R.layout.frg_main_stream_youtube to { assertEquals("Main", text((it as FrgMainStreamYoutubeBinding).tvMainStreamYoutubeChannel)) },
        R.layout.frg_share_info to {},
        R.layout.frg_share_setting to { assertEquals("Main", text((it as FrgShareSettingBinding).tvSettingStreamName)) },
        R.layout.li_facebook to {},
        R.layout.li_group to {},
        R.layout.li_main_spinner to {},
        R.layout.li_pdf_file to {},
        R.layout.li_platform to { assertEquals("RTMP", text((it as LiPlatformBinding).tvPlatformName)) },
        R.layout.li_rtmp to { assertEquals("rtmp://127.0.0.1/live/key", text((it as LiRtmpBinding).tvRtmpDest)) },
        R.layout.modal_facebook to {},
        R.layout.modal_main_pop to {},
        R.layout.view_pop_web to {},
        R.layout.view_snackbar to {},
        R.layout.view_snackbar_undo to {},
        R.layout.view_spinner to {},
    )

    /** A value for each variable type: the flags true, view models built as the app builds them. */
    private fun valueOf(type: Class<*>): Any = when (type) {
        // The setters take the boxed java.lang.Boolean rather than Kotlin's primitive class, so
        // this branch matches that class.
        java.lang.Boolean::class.java -> true
        // "Main" is the text that the YouTube channel and setting stream name checks expect.
        String::class.java -> "Main"
        // "RTMP" is the name that li_platform's check reads back.
        Platform::class.java -> Platform(ColorDrawable(), "RTMP")
        ApiStreamDest::class.java -> ApiStreamDest(1, "Home", "rtmp://127.0.0.1/live", "key", "", "", 0)
        // Built on repositories over NetworkModule's services, the same constructor arguments the
        // app passes.
        AppViewModel::class.java -> AppViewModel(app, ApiRepository(NetworkModule.provideApiService()),
            LiveLatteRepository(NetworkModule.provideLiveLatteApiService()))
        // Any other type needs a public constructor that takes an Application, or getConstructor
        // throws and fails the test.
        TwitchViewModel::class.java -> TwitchViewModel(app, TwitchAuthRepository(NetworkModule.provideTwitchAuthService()),
            TwitchApiRepository(NetworkModule.provideTwitchApiService()), TwitchIngestRepository(NetworkModule.provideTwitchIngestService()))
        else -> type.getConstructor(Application::class.java).newInstance(app)
    }

    @Test
    fun everyMainLayoutInflatesFindsItsViewsAndBinds() {
        // setup() takes the activity to resumed so it can act as lifecycle owner. The theme set
        // afterwards applies to the layouts its inflater builds.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // act_main's nav host gets a bare fragment: the screens it navigates to are not this test's.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) = Fragment()
        }
        for ((layout, check) in layouts) {
            // Inflated with no parent and not attached to one.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout, null, false)
            // Lets bindings that read LiveData observe it.
            binding.lifecycleOwner = activity
            // The entry name labels each failure. In the field scan below, isAccessible lets the
            // Impl's private view fields be read as well as the base class's public ones.
            val name = activity.resources.getResourceEntryName(layout)
            // The public fields of the layout's binding and the views the Impl keeps to itself.
            listOf(binding.javaClass, binding.javaClass.superclass).flatMap { it.declaredFields.asList() }
                .filter { View::class.java.isAssignableFrom(it.type) }
                .forEach { it.isAccessible = true; assertNotNull("$name: ${it.name}", it.get(binding)) }
            // The abstract one-argument setters on the base class are the layout's variables. Each
            // one gets valueOf its parameter type, so a type that valueOf cannot build throws.
            binding.javaClass.superclass.declaredMethods
                .filter { it.name.startsWith("set") && it.parameterCount == 1 && java.lang.reflect.Modifier.isAbstract(it.modifiers) }
                .forEach { it.invoke(binding, valueOf(it.parameterTypes[0])) }
            binding.executePendingBindings()
            // No binding work may remain after executePendingBindings.
            assertFalse(name, binding.hasPendingBindings())
            check(binding)
        }
        // ViewLoaderBinding is checked apart from the map, and only for its animation view.
        assertNotNull(ViewLoaderBinding.inflate(activity.layoutInflater).progressAnimation)
    }
}
