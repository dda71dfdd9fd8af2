/*
 * These are the same show and hide helpers as the activity version, but they run on the fragment's
 * parentFragmentManager, so the new fragment replaces whatever sits in a container owned by the
 * parent.
 */
package com.dalvenix.android.apps.lilayaware.extension

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.dalvenix.android.apps.lilayaware.R

fun Fragment.showFragmentAlpha(view: View, fragment: Fragment, tag: String) {
    // Exit and pop-enter animations are 0, so only the incoming fragment fades in and the popped
    // one fades out.
    parentFragmentManager.beginTransaction()
        .setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out)
        .replace(view.id, fragment, tag)
        .addToBackStack(tag)
        .commit()
}

fun Fragment.showFragmentTranslate(view: View, fragment: Fragment, tag: String) {
    parentFragmentManager.beginTransaction()
        .setCustomAnimations(R.anim.slide_in_bottom, 0, 0, R.anim.slide_out_bottom)
        .replace(view.id, fragment, tag)
        .addToBackStack(tag)
        .commit()
}

fun Fragment.hideFragment(tag: String) {
    parentFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}
