/*
 * Shows the main screen: a looping background video on a SurfaceView, plus dialogs for permissions
 * and app updates, a loader, snackbar messages and an info panel, all driven by view models.
 * onCreate makes the window transparent edge-to-edge, registers the activity as the surface
 * callback, then wires LiveData observers. The media player exists only between surfaceCreated and
 * surfaceDestroyed, and surfaceChanged depends on surfaceCreated having assigned it first. On
 * first run, scene images picked by locale are decoded off the main thread and handed to
 * SceneViewModel.
 */
package com.dalvenix.android.apps.lilayaware.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.databinding.ActMainBinding
import com.dalvenix.android.apps.lilayaware.extension.hideFragment
import com.dalvenix.android.apps.lilayaware.extension.observeIgnoreFirst
import com.dalvenix.android.apps.lilayaware.extension.observeOnce
import com.dalvenix.android.apps.lilayaware.extension.showFragmentTranslate
import com.dalvenix.android.apps.lilayaware.ui.fragment.share.InfoFragment
import com.dalvenix.android.apps.lilayaware.ui.view.AppSnackbar
import com.dalvenix.android.apps.lilayaware.ui.view.ConfirmDialog
import com.dalvenix.android.apps.lilayaware.utility.PermitUtil
import com.dalvenix.android.apps.lilayaware.utility.TagInfoFragment
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.SceneViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The annotation's argument names BaseActivity as the superclass of the generated
 * Hilt_MainActivity, so this activity inherits from BaseActivity through it.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity(), SurfaceHolder.Callback {
    private lateinit var binding: ActMainBinding
    private val appViewModel by viewModels<AppViewModel>()
    private val settingViewModel by viewModels<SettingViewModel>()
    /**
     * Public, unlike the other view models, so code holding a reference to this activity can reach
     * it.
     */
    val sceneViewModel by viewModels<SceneViewModel>()
    /**
     * Assigned in surfaceCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaPlayer: MediaPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@MainActivity, R.layout.act_main)

        with(window) {
            // Lets content draw under the status and navigation bars, which the transparent colors
            // below leave see-through over the video.
            setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }

        binding.surfaceMainBg.holder.addCallback(this@MainActivity)
        // Size the background video to 9:16 of the surface height and center it horizontally
        binding.surfaceMainBg.post {
            // Inside post the view has been laid out, so width and height hold measured sizes
            // rather than 0.
            val width = binding.surfaceMainBg.width
            val height = binding.surfaceMainBg.height

            val modifiedWidth = height * 9 / 16f

            val params = binding.surfaceMainBg.layoutParams as ConstraintLayout.LayoutParams
            params.width = modifiedWidth.toInt()
            binding.surfaceMainBg.layoutParams = params
            // Example: a surface 1080 wide and 2400 tall gives modifiedWidth 1350 and x = -(1350 -
            // 1080) / 2 = -135, so 135 px spill past each side.
            binding.surfaceMainBg.x = -(modifiedWidth - width) / 2
        }

        // Cancel ends the activity; OK asks the system, and the answer comes back in
        // onRequestPermissionsResult.
        if (!PermitUtil.permissionsGranted(this)) {
            ConfirmDialog.Builder(this)
                .setTitle(getString(R.string.permission_title))
                .setDesc(getString(R.string.permission_desc))
                .setNegative(getString(R.string.cancel)) { finish() }
                .setPositive(getString(R.string.ok)) { ActivityCompat.requestPermissions(this, PermitUtil.REQUIRED_PERMISSIONS, PermitUtil.REQUEST_CODE_PERMISSIONS) }
                .build()
                .show()
        }

        AppUpdateManagerFactory.create(this).also {
            it.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.availableVersionCode() > 10080) {
                    ConfirmDialog.Builder(this, true)
                        .setTitle(getString(R.string.main_latest_title))
                        .setDesc(getString(R.string.main_latest_desc))
                        .setNegative(getString(R.string.cancel)) { }
                        .setPositive(getString(R.string.ok)) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageName}")))  }
                        .build()
                        .show()
                }
            }
        }

        appViewModel.isLoader.observe(this@MainActivity, Observer { binding.layoutMainLoader.setLoading(it) })
        appViewModel.toastText.observe(this@MainActivity, Observer {
            AppSnackbar.make(binding.root, it).show()
        })

        // The flag is acted on once; when it is true, notFirst is called before the scene images
        // are decoded.
        appViewModel.firstRun.observeOnce(this@MainActivity, Observer {
            if (it) {
                appViewModel.notFirst()

                // Bitmap decoding runs on Dispatchers.IO to keep it off the main thread; the
                // boolean is true for the port image and false for the land image.
                CoroutineScope(Dispatchers.IO).launch {
                    Locale.getDefault().toString().let {
                        // A locale string such as "ko_KR" contains "ko" and selects the Korean
                        // images; others such as "en_US" fall back to English.
                        if (it.contains("ko")) {
                            BitmapFactory.decodeResource(resources, R.raw.scene_port_ko).let { sceneViewModel.addItem(it, true) }
                            BitmapFactory.decodeResource(resources, R.raw.scene_land_ko).let { sceneViewModel.addItem(it, false) }
                        } else {
                            BitmapFactory.decodeResource(resources, R.raw.scene_port_en).let { sceneViewModel.addItem(it, true) }
                            BitmapFactory.decodeResource(resources, R.raw.scene_land_en).let { sceneViewModel.addItem(it, false) }
                        }
                    }
                }
            }
        })

        // After the first value is skipped, true adds a new InfoFragment inside layoutMainFull and
        // false hides it.
        settingViewModel.shownInfo.observeIgnoreFirst(this@MainActivity, Observer {
            // The same TagInfoFragment tag ties showing and hiding to one fragment.
            if (it) showFragmentTranslate(binding.layoutMainFull, InfoFragment(), TagInfoFragment)
            else hideFragment(TagInfoFragment)
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Other request codes go only to super; a denial of any required permission closes the
        // activity.
        if (requestCode == PermitUtil.REQUEST_CODE_PERMISSIONS) {
            if (PermitUtil.permissionsGranted(baseContext)) {
                PermitUtil.permissionsGranted(baseContext)
            } else {
                finish()
            }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // MediaPlayer.create prepares the raw resource, looping keeps the background running, and
        // setDisplay sends the picture to the surface.
        mediaPlayer = MediaPlayer.create(this, R.raw.bg_main).also {
            it.isLooping = true
            it.setDisplay(binding.surfaceMainBg.holder)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // This can fire more than once, for example on a size change; calling start on a player
        // that is already playing lets it keep playing.
        mediaPlayer.start()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Frees the player; a new one is created if the surface is created again.
        mediaPlayer.release()
    }
}
