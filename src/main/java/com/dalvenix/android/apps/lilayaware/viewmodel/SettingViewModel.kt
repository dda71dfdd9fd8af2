/*
 * Holds camera-screen settings and panel visibility as LiveData for the UI. Camera id, grid and
 * flip are delegated to SharedPreferences through PrefUtil wrappers, so they persist, and grid and
 * flip are observed through PreferenceLiveData built on those same preferences. Flash, sound,
 * split, filter and intensity live only in memory for the ViewModel's lifetime. The panel flags
 * are linked: toggling the settings panel hides the seek bar, and showing the seek bar or the
 * filter panel hides the settings panel.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.hardware.Camera
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.dalvenix.android.apps.lilayaware.extension.letValue
import com.dalvenix.android.apps.lilayaware.utility.PrefUtil
import kotlinx.coroutines.launch

class SettingViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val CAMERA_ID = "camera_id"
        private const val CAMERA_GRID = "camera_grid"
        private const val CAMERA_FLIP = "camera_flip"
    }

    private val pref = PreferenceManager.getDefaultSharedPreferences(application)

    private val cameraIdPref = PrefUtil.IntPreference(pref, CAMERA_ID)
    private val gridPref = PrefUtil.BooleanPreference(pref, CAMERA_GRID)
    private val flipPref = PrefUtil.BooleanPreference(pref, CAMERA_FLIP)

    /**
     * Property delegation routes every read and write through cameraIdPref's getValue and
     * setValue.
     */
    private var _cameraId by cameraIdPref
    private var _grid by gridPref
    private var _flip by flipPref
    /**
     * Seeded from the stored id, so any value other than the front-facing constant counts as rear.
     */
    private val _rearCamera = MutableLiveData(_cameraId != Camera.CameraInfo.CAMERA_FACING_FRONT)
    private val _flash = MutableLiveData(false)
    private val _sound = MutableLiveData(true)
    private val _split = MutableLiveData(false)
    private val _filter = MutableLiveData<Bitmap>()
    private val _filterIntensity = MutableLiveData<Int>()

    val rearCamera: LiveData<Boolean> = _rearCamera
    val flash: LiveData<Boolean> = _flash
    val grid: LiveData<Boolean> = gridPref.asLiveData()
    val sound: LiveData<Boolean> = _sound
    val flip: LiveData<Boolean> = flipPref.asLiveData()
    val split: LiveData<Boolean> = _split
    val filter: LiveData<Bitmap> = _filter
    val filterIntensity: LiveData<Int> = _filterIntensity

    val cameraId: Int
        get() = _cameraId

    private val _shownSetting = MutableLiveData(false)
    private val _shownInfo = MutableLiveData(false)
    private val _shownSeek = MutableLiveData(true)
    private val _shownFilter = MutableLiveData(false)

    val shownSetting: LiveData<Boolean> = _shownSetting
    val shownInfo: LiveData<Boolean> = _shownInfo
    val shownSeek: LiveData<Boolean> = _shownSeek
    val shownFilter: LiveData<Boolean> = _shownFilter

    fun changeCameraId() {
        // Toggles between back and front; a stored id that is neither of these becomes back.
        _cameraId = if (_cameraId == Camera.CameraInfo.CAMERA_FACING_BACK)
            Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK

        // postValue delivers asynchronously, unlike the direct value assignment used elsewhere.
        _rearCamera.postValue(_cameraId != Camera.CameraInfo.CAMERA_FACING_FRONT)
    }

    fun changeFlash() {
        _flash.value = !_flash.letValue()
    }

    fun refreshFlash() {
        viewModelScope.launch {
            // Reassigning the same value inside a main-thread coroutine notifies the observers
            // again.
            _flash.value = _flash.letValue()
        }
    }

    fun changeGrid() {
        _grid = !_grid
    }

    /**
     * Falls back to true when no value is set, which matches the initial value.
     */
    fun isSound() = _sound.value ?: true

    fun changeSound() {
        _sound.value = !_sound.letValue()
    }

    fun changeFlip() {
        _flip = !_flip
    }

    fun changeSplit() {
        _split.value = !_split.letValue()
    }

    fun setFilter() {
        // Assigning the current bitmap again makes observers receive it again.
        _filter.value = _filter.value
    }

    fun setFilter(b: Bitmap?) {
        _filter.value = b
    }

    fun isShownSetting(): Boolean = _shownSetting.letValue()

    fun tabBtnSetting() {
        _shownSetting.value = !_shownSetting.letValue()
        hideSeek()
    }

    fun hideSetting() {
        // The check avoids notifying observers when nothing changes, and showSeek and hideSeek do
        // the same.
        if (_shownSetting.value == true) {
            _shownSetting.value = false
        }
    }

    fun showInfo() {
        _shownInfo.value = true
    }

    fun hideInfo() {
        _shownInfo.value = false
    }

    fun showSeek() {
        if (_shownSeek.value != true) {
            _shownSeek.value = true
        }
        hideSetting()
    }

    fun hideSeek() {
        if (_shownSeek.value == true) {
            _shownSeek.value = false
        }
    }

    fun showFilter() {
        _shownFilter.value = true
        hideSetting()
    }

    fun hideFilter() {
        _shownFilter.value = false
    }

    fun isShownFilter(): Boolean = _shownFilter.letValue()

    fun setFilterIntensity(intensity: Int) {
        _filterIntensity.value = intensity
    }

    /**
     * Wraps a preference in PreferenceLiveData so that grid and flip can be observed.
     */
    private fun <T> PrefUtil.Preference<T>.asLiveData() = PrefUtil.PreferenceLiveData(this)
}
