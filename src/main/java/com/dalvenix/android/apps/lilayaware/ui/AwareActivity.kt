/*
 * Base activity for Wi-Fi Aware screens. On creation it shows a toast and finishes if the device
 * has no Wi-Fi Aware service; otherwise it keeps the screen on, fetches the connectivity and Aware
 * managers, and records the orientation. Between onStart and onStop it listens for Aware state
 * broadcasts. It checks availability once at start and again on each broadcast, and hands the
 * result to awareAvailable or awareUnavailable, which subclasses implement. The Attach held in
 * attach is closed when the activity stops or when Aware becomes unavailable.
 */
package com.dalvenix.android.apps.lilayaware.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.wifi.aware.WifiAwareManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.SurfaceViewModel
import com.dalvenix.android.apps.lilayaware.wifinan.Attach
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
abstract class AwareActivity : Hilt_AwareActivity(), View.OnClickListener,
    SurfaceHolder.Callback {
    /**
     * Closed in onStop and on loss of Aware, but never reset to null here, so a closed instance
     * stays referenced until it is replaced.
     */
    protected var attach: Attach? = null
    internal val appViewModel: AppViewModel by viewModels()
    protected val awareViewModel: AwareViewModel by viewModels()
    protected val surfaceViewModel: SurfaceViewModel by viewModels()
    internal val streamViewModel: StreamViewModel by viewModels()
    internal val settingViewModel: SettingViewModel by viewModels()
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    protected val awareHandler: Handler = Handler(Looper.getMainLooper())
    protected lateinit var connectivityManager: ConnectivityManager
    protected lateinit var awareManager: WifiAwareManager
    private lateinit var awareReceiver: AwareReceiver
    /**
     * Read once in onCreate; isPortrait returns this snapshot, not the live orientation.
     */
    private var portrait: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null service means the device lacks Wi-Fi Aware. Calling finish() inside onCreate
        // skips onStart and onStop, so the lateinit fields left unset by this early return are
        // never read.
        getSystemService(WIFI_AWARE_SERVICE).let {
            if (it == null) {
                // A toast, as this activity finishes before it starts and shows no snackbar.
                getString(R.string.owner_toast_not_available_device).apply {
                    Toast.makeText(applicationContext, this, Toast.LENGTH_LONG).show()
                }
                finish()
                return
            }
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        awareManager =
            getSystemService(WIFI_AWARE_SERVICE) as WifiAwareManager
        awareReceiver = AwareReceiver()

        portrait = this.resources.configuration.orientation ==
                Configuration.ORIENTATION_PORTRAIT
    }

    override fun onStart() {
        super.onStart()

        // Registered in onStart and unregistered in onStop, so broadcasts reach this activity only
        // while it is started.
        registerReceiver(
            awareReceiver,
            IntentFilter(WifiAwareManager.ACTION_WIFI_AWARE_STATE_CHANGED)
        )
        // The state-changed broadcast fires only when the state changes, so the current
        // availability is checked once here.
        awareChanged(awareManager.isAvailable)
    }

    override fun onResume() {
        super.onResume()
        window.decorView.systemUiVisibility = (
                // LAYOUT_STABLE を指定しないと、システムUIがある部分を隠して表示される
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        // ナビゲーションバー自動的に非表示
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        // スワイプ時に一時的にシステムバーを表示
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(awareReceiver)
        if (attach != null) attach!!.close()
    }

    /**
     * Single entry point for both the start-time check and the receiver, so subclasses get the
     * same callbacks from either path.
     */
    private fun awareChanged(available: Boolean) {
        if (available) awareAvailable()
        else {
            attach?.close()
            awareUnavailable()
        }
    }

    protected fun isPortrait() = portrait

    abstract fun awareAvailable()
    abstract fun awareUnavailable()

    inner class AwareReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The intent's contents are ignored; availability is read again from the manager.
            awareChanged(awareManager.isAvailable)
        }
    }
}
