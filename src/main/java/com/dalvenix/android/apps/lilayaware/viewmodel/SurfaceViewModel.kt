/*
 * Tracks whether the camera is open and whether the main and sub SurfaceTextures exist, and
 * publishes a combined readiness flag after every change. initSurface clears all three, so
 * rendering waits for fresh input.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SurfaceViewModel : ViewModel() {
    private var cameraOpened = false
    /**
     * Set only through initSurface and the ready methods, so each change is followed by a
     * readiness update.
     */
    var mainSurface: SurfaceTexture? = null
        private set
    var subSurface: SurfaceTexture? = null
        private set
    private val _renderReady = MutableLiveData<Boolean>()
    val renderReady: LiveData<Boolean> = _renderReady
    private val _scene = MutableLiveData<Bitmap>()
    val scene: LiveData<Bitmap> = _scene

    fun initSurface() {
        cameraOpened = false
        mainSurface = null
        subSurface = null
        setRenderReady()
    }
    fun readyCamera(bool: Boolean) {
        cameraOpened = bool
        setRenderReady()
    }
    fun readyMainSurface(st: SurfaceTexture?) {
        mainSurface = st
        setRenderReady()
    }
    fun readySubSurface(st: SurfaceTexture?) {
        subSurface = st
        setRenderReady()
    }
    // Ready once the camera is open and both surfaces exist
    private fun setRenderReady() {
        // postValue lets callers run off the main thread; when several posts happen before
        // delivery, only the last value is delivered.
        _renderReady.postValue(cameraOpened && mainSurface !== null && subSurface !== null)
    }
}
