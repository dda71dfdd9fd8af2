/*
 * Provides navigation actions out of the sign screen. Each companion function wraps one action ID
 * in an ActionOnlyNavDirections with no arguments, ready for NavController.navigate.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalvenix.android.apps.lilayaware.R

class SignFragmentDirections private constructor() {
    companion object {
        fun actionMainSignFragmentToMainStreamFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_mainSignFragment_to_mainStreamFragment)

        fun actionMainSignFragmentToMainPeerFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_mainSignFragment_to_mainPeerFragment)

    }
}
