/*
 * Completes a stream stop by posting a toast, hiding the loader and setting the stream view model
 * to idle.
 */
package com.dalvenix.android.apps.lilayaware.ui

import com.dalvenix.android.apps.lilayaware.R

fun OwnerActivity.finishStreamStop() {
	appViewModel.run {
		setToast(getString(R.string.owner_toast_store))
		showLoader(false)
	}
	streamViewModel.idle()
}
