/*
 * Sets up the owner camera controls: the exposure and zoom seek bars share one callback, the first
 * view pager child gets the focus touch listener, and then the flash state is refreshed.
 */
package com.dalvenix.android.apps.lilayaware.ui

class OwnerCameraInit(private val activity: OwnerActivity) : () -> Unit {

	override fun invoke() {
		activity.camera.initExposure(activity.binding.seekOwnerCameraExposure, activity.seekControllerCallback)
		activity.camera.initZoom(activity.binding.seekOwnerCameraZoom, activity.seekControllerCallback)
		activity.binding.layoutOwnerViewPager.getChildAt(0).setOnTouchListener(activity.cameraFocusListener)

		activity.settingViewModel.refreshFlash()
	}
}
