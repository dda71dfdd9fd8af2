/*
 * Sets the start counter flag and replays the counter animation from its first frame.
 */
package com.dalvenix.android.apps.lilayaware.ui

fun OwnerActivity.startStreamCounter() {
	binding.startCounter = true
	binding.layoutOwnerStreamCounter.frame = 0
	binding.layoutOwnerStreamCounter.playAnimation()
}
