/*
 * Provides the navigation actions out of the stream screen, with one companion function per
 * destination. Each function returns an ActionOnlyNavDirections that holds only the action ID, so
 * no arguments travel with the navigation. NavController.navigate throws if the current
 * destination has no matching action.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalvenix.android.apps.lilayaware.R

/**
 * The private constructor makes the class uninstantiable, so callers use only the companion
 * functions.
 */
class StreamFragmentDirections private constructor() {
    companion object {
        fun actionMainStreamFragmentToMainStreamRtmpFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_mainStreamFragment_to_mainStreamRtmpFragment)

        fun actionMainStreamFragmentToMainStreamYoutubeFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_mainStreamFragment_to_mainStreamYoutubeFragment)

        fun actionMainStreamFragmentToMainStreamFacebookFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_mainStreamFragment_to_mainStreamFacebookFragment)

        fun actionMainStreamFragmentToMainStreamLatteFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_mainStreamFragment_to_mainStreamLatteFragment)

        fun actionMainStreamFragmentToMainStreamKakaoFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_mainStreamFragment_to_mainStreamKakaoFragment)

        fun actionMainStreamFragmentToMainStreamTwitchFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_mainStreamFragment_to_mainStreamTwitchFragment)

        fun actionMainStreamFragmentToMainStreamAfreecaFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_mainStreamFragment_to_mainStreamAfreecaFragment)

        fun actionMainStreamFragmentToMainStreamPdfFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_mainStreamFragment_to_mainStreamPdfFragment)

    }
}
