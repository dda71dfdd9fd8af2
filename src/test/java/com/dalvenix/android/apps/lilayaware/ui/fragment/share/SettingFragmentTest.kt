/*
 * Builds the owner and peer studio activities on a phone faked in init, opens each one's setting
 * panel through its setting button, and checks how the panel drives SettingViewModel,
 * StreamViewModel and AwareViewModel. A toggle's state is read from the drawable above its label,
 * values are read from the view models, and persistence is checked by destroying the activity and
 * building a new one. The new view models can only get earlier choices from stored preferences.
 * idle() runs after each click so state changes and fragment transactions have landed before the
 * asserts.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.share

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.wifi.aware.WifiAwareManager
import android.os.Binder
import android.os.Looper
import android.provider.Settings
import android.util.Size
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.ui.views
import com.dalvenix.android.apps.lilayaware.ui.OwnerPortActivity
import com.dalvenix.android.apps.lilayaware.ui.PeerPortraitActivity
import com.dalvenix.android.apps.lilayaware.ui.view.GridGuideView
import com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowWifiAwareManager
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * The setting panel as each studio opens it by its setting button: the owner's in OwnerPortActivity,
 * the peer's in PeerPortraitActivity. A restart is a new activity, with new view models.
 */
@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        // What a phone has: an id, Wi-Fi Aware, and a back camera with a flash.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val aware = app.getSystemService(WifiAwareManager::class.java)
        // Robolectric's WifiAwareManager shadow hands back these sessions when the studios attach,
        // publish and subscribe.
        shadowOf(aware).setWifiAwareSession(ShadowWifiAwareManager.newWifiAwareSession(aware, Binder(), 1))
        shadowOf(aware).setDiscoverySessionToPublish(ShadowWifiAwareManager.newPublishDiscoverySession(aware, 1, 1))
        shadowOf(aware).setDiscoverySessionToSubscribe(ShadowWifiAwareManager.newSubscribeDiscoverySession(aware, 1, 1))
        // One camera, "0", with a single 1920x1080 output size, a flash, and an active array of
        // the same size, registered with CameraManager below.
        val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(1920, 1080)).build())
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(camera).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1920, 1080))
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", camera)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun button(panel: View, id: Int) = panel.requireViewById<Button>(id)

    private fun click(panel: View, id: Int) {
        button(panel, id).performClick()
        idle()
    }

    /** The drawable above a toggle's label, which tells its state. */
    private fun top(panel: View, id: Int) = shadowOf(button(panel, id).compoundDrawables[1]).createdFromResId

    /**
     * With the activity as the provider owner, this returns the activity's own view model
     * instances.
     */
    private inline fun <reified T : androidx.lifecycle.ViewModel> FragmentActivity.vm() = ViewModelProvider(this)[T::class.java]

    /** The owner studio with its setting panel open. */
    private fun owner(): Pair<ActivityController<OwnerPortActivity>, View> {
        val controller = Robolectric.buildActivity(OwnerPortActivity::class.java).setup()
        val activity = controller.get()
        // The surface's creation opens the camera; Robolectric's surface holder never reports one.
        activity.camera.open(activity.vm<SettingViewModel>().cameraId)
        // The setting button adds a fragment tagged setting, which exists once the looper idles.
        activity.requireViewById<View>(R.id.btn_owner_setting).performClick()
        idle()
        // The controller is returned so a test can destroy the activity and check what survives.
        return controller to activity.supportFragmentManager.findFragmentByTag("setting")!!.requireView()
    }

    @Test
    fun ownerTogglesDriveTheStudioAndGridAndFlipAreKeptAcrossARestart() {
        val (controller, panel) = owner()
        val activity = controller.get()
        val setting = activity.vm<SettingViewModel>()
        // single fails unless exactly one GridGuideView is in the window.
        val grid = views(activity.window.decorView).single { it is GridGuideView }
        assertEquals(View.INVISIBLE, grid.visibility)

        click(panel, R.id.btn_setting_camera_flash)
        assertEquals(true, setting.flash.value)
        assertEquals(R.drawable.btn_camera_flash_on, top(panel, R.id.btn_setting_camera_flash))
        click(panel, R.id.btn_setting_camera_grid)
        assertEquals(View.VISIBLE, grid.visibility)
        assertEquals(R.drawable.btn_camera_grid_on, top(panel, R.id.btn_setting_camera_grid))
        // The stream and the recording start muted by isSound().
        click(panel, R.id.btn_setting_camera_sound)
        // One click turns sound off, so it starts on.
        assertFalse(setting.isSound())
        assertEquals(R.drawable.btn_camera_sound_off, top(panel, R.id.btn_setting_camera_sound))
        click(panel, R.id.btn_setting_camera_flip)
        assertEquals(true, setting.flip.value)
        assertEquals(R.drawable.btn_camera_flip_on, top(panel, R.id.btn_setting_camera_flip))
        click(panel, R.id.btn_setting_camera_split)
        assertEquals(true, setting.split.value)
        assertEquals(R.drawable.btn_camera_split_on, top(panel, R.id.btn_setting_camera_split))

        // Back closes the panel, not the studio.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("setting"))
        assertFalse(activity.isFinishing)
        // After a restart, only grid and flip are checked for coming back; flash, sound and split
        // are not checked.
        controller.pause().stop().destroy()

        val (again, panelAgain) = owner()
        // The grid view of the new activity is visible at once, because the choice was read back
        // from storage.
        assertEquals(View.VISIBLE, views(again.get().window.decorView).single { it is GridGuideView }.visibility)
        assertEquals(R.drawable.btn_camera_grid_on, top(panelAgain, R.id.btn_setting_camera_grid))
        assertEquals(true, again.get().vm<SettingViewModel>().flip.value)
        assertEquals(R.drawable.btn_camera_flip_on, top(panelAgain, R.id.btn_setting_camera_flip))
    }

    @Test
    fun ownerResolutionAndBitrateCycleTheirPresetsSetTheVideoAndAreKeptAcrossARestart() {
        val (controller, panel) = owner()
        val stream = controller.get().vm<StreamViewModel>()
        // The two button labels, as the panel shows them.
        fun shown() = button(panel, R.id.btn_setting_resolution).text.toString() to button(panel, R.id.btn_setting_bitrate).text.toString()
        // The values StreamViewModel holds for the video encoder.
        fun video() = stream.videoResolution to stream.videoBitrate
        // From a known state: the preferences may hold another test's choices.
        stream.deviceRotate(true)
        // Clicking resolution until it reads 720P gives a known start whatever earlier runs
        // stored; 3000K right after shows that changing resolution also sets the bitrate.
        while (shown().first != "720P") click(panel, R.id.btn_setting_resolution)
        assertEquals("720P" to "3000K", shown())
        // Each resolution starts at the middle of its own bitrates; the bitrate cycles within them.
        listOf(
            R.id.btn_setting_resolution to ("1080P" to "5000K"),
            R.id.btn_setting_bitrate to ("1080P" to "6000K"),
            R.id.btn_setting_bitrate to ("1080P" to "4000K"),
            R.id.btn_setting_resolution to ("480P" to "1500K"),
            R.id.btn_setting_bitrate to ("480P" to "2000K"),
            R.id.btn_setting_resolution to ("720P" to "3000K"),
            R.id.btn_setting_resolution to ("1080P" to "5000K"),
        ).forEach { (id, expected) ->
            click(panel, id)
            // Trace: 720P goes to 1080P at 5000K; bitrate goes to 6000K and wraps to 4000K; then
            // 480P at 1500K, bitrate 2000K, then 720P at 3000K and 1080P at 5000K. So resolution
            // cycles 480P, 720P, 1080P, and 1080P's bitrates are 4000K, 5000K, 6000K.
            assertEquals(expected, shown())
        }
        // Portrait 16:9 with the resolution as the short side, in bits per second.
        assertEquals(Size(1080, 1920) to 5_000_000, video())
        // The portrait 1080P choice above gives Size(1080, 1920) and 5000K gives 5_000_000.
        controller.pause().stop().destroy()

        val (again, panelAgain) = owner()
        assertEquals("1080P", button(panelAgain, R.id.btn_setting_resolution).text.toString())
        // A new StreamViewModel reads back the same size and bitrate, so both were stored, not
        // just shown.
        assertEquals(Size(1080, 1920) to 5_000_000, again.get().vm<StreamViewModel>().let { it.videoResolution to it.videoBitrate })
        // They are set only while the stream is idle.
        again.get().vm<StreamViewModel>().connect()
        // Once the connected state reaches the panel, its resolution and bitrate buttons are
        // disabled.
        idle()
        assertFalse(button(panelAgain, R.id.btn_setting_resolution).isEnabled)
        assertFalse(button(panelAgain, R.id.btn_setting_bitrate).isEnabled)
    }

    @Test
    fun peerPanelKeepsTheDeviceNameAndOpensTheAppInfo() {
        // Builds a peer studio and opens its panel through the binding's setting button; the test
        // calls it a second time to stand for a restart.
        fun peer(): Pair<PeerPortraitActivity, View> {
            val activity = Robolectric.buildActivity(PeerPortraitActivity::class.java).setup().get()
            activity.binding.btnPeerSetting.performClick()
            idle()
            return activity to activity.supportFragmentManager.findFragmentByTag("setting")!!.requireView()
        }
        val (activity, panel) = peer()
        val name = panel.requireViewById<EditText>(R.id.et_setting_peer_device_name)
        // A first run gets a generated name.
        assertTrue(name.text.matches(Regex("Peer \\d{3}")))
        // The peer panel shows the Aware info block and hides the stream block.
        assertEquals(View.VISIBLE, panel.requireViewById<View>(R.id.wrap_setting_aware_info).visibility)
        assertEquals(View.INVISIBLE, panel.requireViewById<View>(R.id.wrap_setting_stream_info).visibility)
        // Stream quality and sound are the owner's.
        assertEquals("Resolution" to "Bitrate", button(panel, R.id.btn_setting_resolution).text.toString() to button(panel, R.id.btn_setting_bitrate).text.toString())
        assertFalse(button(panel, R.id.btn_setting_resolution).isEnabled)
        assertFalse(button(panel, R.id.btn_setting_camera_sound).isEnabled)

        // Editing the name saves it without any button: after idling, AwareViewModel reads it
        // back.
        name.setText("Stage left")
        idle()
        assertEquals("Stage left", activity.vm<AwareViewModel>().prefPeerName())

        // App info opens the same fragment tagged info that InfoFragmentTest checks.
        click(panel, R.id.btn_setting_app_info)
        assertNotEquals(null, activity.supportFragmentManager.findFragmentByTag("info"))

        val (_, panelAgain) = peer()
        // The new activity shows the edited name, so it came from storage and not from the old
        // activity's view model.
        assertEquals("Stage left", panelAgain.requireViewById<EditText>(R.id.et_setting_peer_device_name).text.toString())
    }
}
