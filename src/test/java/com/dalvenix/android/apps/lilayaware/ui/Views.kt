package com.dalvenix.android.apps.lilayaware.ui

import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import org.robolectric.Shadows.shadowOf

/** The view and all views under it. */
internal fun views(v: View): List<View> =
    listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** What the platform does for a shown SurfaceView: its surface is created, then sized. */
internal fun SurfaceView.show(width: Int, height: Int) {
    val fake = shadowOf(this).fakeSurfaceHolder
    val surface = Surface(SurfaceTexture(0))
    val holder = object : SurfaceHolder by fake { override fun getSurface() = surface }
    fake.callbacks.toList().forEach { it.surfaceCreated(holder) }
    fake.callbacks.toList().forEach { it.surfaceChanged(holder, PixelFormat.RGBA_8888, width, height) }
}
