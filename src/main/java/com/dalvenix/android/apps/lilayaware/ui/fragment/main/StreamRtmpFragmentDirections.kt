/*
 * Gives a factory for the argument-free navigation action from the RTMP list to the add screen;
 * the class itself cannot be instantiated.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalvenix.android.apps.lilayaware.R

class StreamRtmpFragmentDirections private constructor() {
  companion object {
    fun actionMainStreamRtmpFragmentToMainStreamRtmpAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainStreamRtmpFragment_to_mainStreamRtmpAddFragment)
  }
}
