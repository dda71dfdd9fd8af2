/*
 * Passes a bitmap to the fragment's scene ViewModel to be added as a new item.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.owner

import android.graphics.Bitmap

internal fun SceneEditFragment.addOriginItem(bitmap: Bitmap) {
    sceneViewModel.addItem(bitmap)
}
