/*
 * Handler that hides the scene editor on every call, whatever its Boolean argument.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.owner

class BackPressedHideEditor(
    private val fragment: SceneEditFragment
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.sceneViewModel.hideEditor()
    }
}
