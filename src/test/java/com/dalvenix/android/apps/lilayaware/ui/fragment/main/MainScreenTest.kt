package com.dalvenix.android.apps.lilayaware.ui.fragment.main

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.adapter.PlatformAdapter
import com.dalvenix.android.apps.lilayaware.data.ApiUser
import com.dalvenix.android.apps.lilayaware.data.Result
import com.dalvenix.android.apps.lilayaware.service.ApiRepository
import com.dalvenix.android.apps.lilayaware.service.NetworkModule
import com.dalvenix.android.apps.lilayaware.ui.MainActivity
import com.dalvenix.android.apps.lilayaware.utility.PermitUtil
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer

/** The app started from MainActivity, as a phone starts it, against the stand-ins; the main screens' controls. */
abstract class MainScreenTest {
    protected val app = RuntimeEnvironment.getApplication()
    protected val server = StubServer().start()
    protected val api = ApiRepository(NetworkModule.provideApiService())

    @Before
    fun phone() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        shadowOf(app).grantPermissions(*PermitUtil.REQUIRED_PERMISSIONS)
    }

    @After
    fun stop() = server.stop()

    /** An account made in the stand-in, with the password "password1". */
    protected fun signup(platform: String, platformIdx: String, email: String): ApiUser = runBlocking {
        (api.signup(platform, platformIdx, email, "password1", "Ann", "Lee") as Result.Success).data
    }

    protected fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /** Signs in by e-mail from the start and waits for the stream screen. */
    protected fun startSignedIn(email: String) = start().apply {
        signIn(email, "password1")
        until { screen() == R.id.mainStreamFragment }
    }

    protected fun MainActivity.screen() = findNavController(R.id.nav_host_main).currentDestination?.id

    protected fun MainActivity.appViewModel() = ViewModelProvider(this)[AppViewModel::class.java]

    /** A tap, half a second after the last (the app's buttons ignore a second tap within that, by the wall clock). */
    protected fun Activity.click(id: Int) = tap(findViewById(id)!!)

    protected fun tap(view: View) {
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        view.performClick()
    }

    /** Taps a platform of the stream screen's list. */
    protected fun MainActivity.platform(name: Int) {
        val list = findViewById<RecyclerView>(R.id.list_main_stream_platform)!!
        val position = (list.adapter as PlatformAdapter).currentList.indexOfFirst { it.name == getString(name) }
        until { list.isShown }
        list.scrollToPosition(position)
        until { list.findViewHolderForAdapterPosition(position) != null }
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    protected fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    protected fun MainActivity.signIn(email: String, password: String) {
        type(R.id.et_main_sign_email, email)
        type(R.id.et_main_sign_pw, password)
        click(R.id.btn_main_sign_lilay)
    }

    protected fun signOut(activity: MainActivity) {
        activity.click(R.id.btn_main_stream_back)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_default_positive)!!.performClick()
    }

    /** The shown TextView with this text, if any. */
    protected fun Activity.text(text: String): TextView? {
        fun find(view: View): TextView? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(window.decorView)
    }

    /** What the app's snackbar says. */
    protected fun message(activity: Activity) =
        activity.window.decorView.findViewById<TextView>(R.id.tv_snackbar_msg)?.text?.toString()

    /** Runs the main thread, and its clock, as the app's replies come in, until the condition holds. */
    protected fun until(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }
}
