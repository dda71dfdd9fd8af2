/*
 * Extension functions on an activity that swap the fragment in a container through its
 * supportFragmentManager, fading it or sliding it in from the bottom, and then pop it off again by
 * tag. The tag names both the fragment and its back-stack entry, so calling hideFragment with the
 * same tag undoes a show call.
 */
package com.dalvenix.android.apps.lilayaware.extension

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.dalvenix.android.apps.lilayaware.R

fun FragmentActivity.showFragmentAlpha(view: View, fragment: Fragment, tag: String) {
    supportFragmentManager.beginTransaction()
        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
        .replace(view.id, fragment, tag)
        .addToBackStack(tag)
        .commit()
}

fun FragmentActivity.showFragmentTranslate(view: View, fragment: Fragment, tag: String) {
    supportFragmentManager.beginTransaction()
        .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        .replace(view.id, fragment, tag)
        .addToBackStack(tag)
        .commit()
}

fun FragmentActivity.hideFragment(tag: String) {
    supportFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}
