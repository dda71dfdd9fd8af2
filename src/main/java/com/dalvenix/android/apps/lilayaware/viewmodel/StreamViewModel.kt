/*
 * Holds the streaming settings and the live stream status for the UI. Resolution, bitrate and
 * orientation sit in the default shared preferences behind delegated properties, and the same
 * preference objects are wrapped as LiveData for observers. The change methods step through fixed
 * presets, and each resolution has its own three bitrates. Stream state and frame rate are plain
 * LiveData, written on the main thread through viewModelScope.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel

import android.app.Application
import android.util.Size
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.dalvenix.android.apps.lilayaware.extension.letValue
import com.dalvenix.android.apps.lilayaware.utility.PrefUtil
import kotlinx.coroutines.launch

class StreamViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        private const val STREAM_RESOLUTION = "stream_resolution"
        private const val STREAM_BITRATE = "stream_bitrate"
        private const val STREAM_PORTRAIT = "stream_portrait"
        /**
         * Short side of the frame in pixels; changeResolution steps through these in order and
         * wraps around.
         */
        private val RESOLUTION = arrayOf(480, 720, 1080)
        /**
         * Bitrate presets in kbps for the 480, 720 and 1080 entries of RESOLUTION; the defaults
         * are 720 with 3000.
         */
        private val BITRATE_S = arrayOf(1000, 1500, 2000)
        private val BITRATE_M = arrayOf(2000, 3000, 4000)
        private val BITRATE_L = arrayOf(4000, 5000, 6000)
    }

    private val pref = PreferenceManager.getDefaultSharedPreferences(application)
    private val resolutionPref = PrefUtil.IntPreference(pref, STREAM_RESOLUTION, RESOLUTION[1])
    private val bitratePref = PrefUtil.IntPreference(pref, STREAM_BITRATE, BITRATE_M[1])
    private val portraitPref = PrefUtil.BooleanPreference(pref, STREAM_PORTRAIT, true)
    /**
     * Reads and writes go through the preference objects above, which also back the public
     * LiveData fields.
     */
    private var _resolution: Int by resolutionPref
    private var _bitrate: Int by bitratePref
    private var _portrait: Boolean by portraitPref

    val resolution: LiveData<Int> = resolutionPref.asLiveData()
    val bitrate: LiveData<Int> = bitratePref.asLiveData()
    val isPortrait: LiveData<Boolean> = portraitPref.asLiveData()

    // 16:9 frame whose short side is the selected resolution
    val videoResolution: Size
        get() = when {
            // Integer division truncates toward zero, so the long side is then rounded up to an
            // even number: 720 gives 720x1280 and 480 gives 480x854 in portrait.
            _portrait -> Size(_resolution, (_resolution * 16 / 9 + 1) / 2 * 2)
            else -> Size((_resolution * 16 / 9 + 1) / 2 * 2, _resolution)
        }
    // Stored in kbps, returned in bps
    val videoBitrate: Int
        get() = _bitrate * 1000

    // Cycles the resolution and resets the bitrate to the middle preset of the new resolution
    fun changeResolution() {
        // A stored resolution that is not in RESOLUTION matches no branch, so both values stay
        // unchanged. Resetting the bitrate keeps it among the presets of the new resolution, which
        // changeBitrate needs; for example, 720 moves to 1080 with a bitrate of 5000.
        when {
            _resolution == RESOLUTION[0] -> {
                _resolution = RESOLUTION[1]
                _bitrate = BITRATE_M[1]
            }
            _resolution == RESOLUTION[1] -> {
                _resolution = RESOLUTION[2]
                _bitrate = BITRATE_L[1]
            }
            _resolution == RESOLUTION[2] -> {
                _resolution = RESOLUTION[0]
                _bitrate = BITRATE_S[1]
            }
        }
    }

    // Cycles the bitrate within the presets of the current resolution
    fun changeBitrate() {
        // Only the presets of the current resolution are matched, so a bitrate that belongs to
        // another resolution, such as 1000 at 720, stays as it is. At 1080, 5000 goes to 6000 and
        // then wraps to 4000.
        when {
            _resolution == RESOLUTION[0] -> {
                when {
                    _bitrate == BITRATE_S[0] -> _bitrate = BITRATE_S[1]
                    _bitrate == BITRATE_S[1] -> _bitrate = BITRATE_S[2]
                    _bitrate == BITRATE_S[2] -> _bitrate = BITRATE_S[0]
                }
            }
            _resolution == RESOLUTION[1] -> {
                when {
                    _bitrate == BITRATE_M[0] -> _bitrate = BITRATE_M[1]
                    _bitrate == BITRATE_M[1] -> _bitrate = BITRATE_M[2]
                    _bitrate == BITRATE_M[2] -> _bitrate = BITRATE_M[0]
                }
            }
            _resolution == RESOLUTION[2] -> {
                when {
                    _bitrate == BITRATE_L[0] -> _bitrate = BITRATE_L[1]
                    _bitrate == BITRATE_L[1] -> _bitrate = BITRATE_L[2]
                    _bitrate == BITRATE_L[2] -> _bitrate = BITRATE_L[0]
                }
            }
        }
    }

    fun changeOrientation() {
        // Launching on viewModelScope runs the toggle on the main thread and drops it once the
        // ViewModel is cleared.
        viewModelScope.launch {
            _portrait = !_portrait
        }
    }

    /**
     * Sets the orientation directly on the caller's thread, unlike changeOrientation.
     */
    fun deviceRotate(portrait: Boolean) {
        _portrait = portrait
    }
    fun deviceRotate() = _portrait


    /**
     * Starts as Idle; each method below sets one state without checking the current one.
     */
    private val _state = MutableLiveData<StreamState>(StreamState.Idle)
    val state: LiveData<StreamState> = _state
    private val _fps = MutableLiveData<Int>(0)
    val fps: LiveData<Int> = _fps

    fun setFps(fps: Int) {
        // Setting value directly must happen on the main thread, which viewModelScope provides.
        viewModelScope.launch {
            _fps.value = fps
        }
    }

    fun isState() = _state.letValue()

    fun idle() {
        viewModelScope.launch {
            _state.value = StreamState.Idle
        }
    }
    fun connect() {
        viewModelScope.launch {
            _state.value = StreamState.Connecting
        }
    }
    fun streaming() {
        viewModelScope.launch {
            _state.value = StreamState.Connected
        }
    }
    fun disconnect() {
        viewModelScope.launch {
            _state.value = StreamState.Disconnecting
        }
    }

    fun unavailable() {
        viewModelScope.launch {
            _state.value = StreamState.Unavailable
        }
    }

    /**
     * Wraps a preference as observable LiveData for the three public fields.
     */
    private fun <T> PrefUtil.Preference<T>.asLiveData() = PrefUtil.PreferenceLiveData(this)
}
