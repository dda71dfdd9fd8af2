package com.dalvenix.android.lib.rendermesh.utility

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display

object MiscUtil {
  /**
   * One frame of the default display in nanoseconds, for example 16,666,666 at 60 Hz.
   */
  fun getDisplayRefreshNsec(context: Context): Long {
    val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    val refreshRate = displayManager.getDisplay(Display.DEFAULT_DISPLAY).refreshRate
    return (1_000_000_000.0 / refreshRate).toLong()
  }
}
