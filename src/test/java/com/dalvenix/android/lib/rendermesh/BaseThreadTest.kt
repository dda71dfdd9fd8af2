package com.dalvenix.android.lib.rendermesh

import android.app.Application
import android.graphics.SurfaceTexture
import android.view.Surface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * RenderThread and ReaderThread on Robolectric's EGL: each builds its renders from the shader
 * assets, hands out the camera texture, draws a frame and ends when its surface is destroyed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseThreadTest {
    private val res = RuntimeEnvironment.getApplication().resources
    private var cameraTexture: SurfaceTexture? = null

    // A one-second refresh period keeps the frame from being skipped as late.
    @Test
    fun renderThreadStartsDrawsAndStops() = startDrawStop(RenderThread(res, 1_000_000_000L) { cameraTexture = it })

    @Test
    fun readerThreadStartsDrawsAndStops() = startDrawStop(ReaderThread(res, 1_000_000_000L, { cameraTexture = it }) {})

    private fun startDrawStop(thread: BaseThread) {
        val errors = mutableListOf<Throwable>()
        thread.setUncaughtExceptionHandler { _, e -> errors.add(e) }
        thread.surfaceCreated(Surface(SurfaceTexture(0)))
        thread.surfaceChanged(320, 240)
        thread.modeSplit(true)
        thread.drawPeer(null)
        thread.surfaceDraw(System.nanoTime())
        thread.surfaceDestroyed()
        thread.join(5000)
        assertFalse(thread.isAlive)
        assertEquals(listOf<Throwable>(), errors)
        assertNotNull(cameraTexture)
    }
}
