/*
 * Handler that hides the scene editor, then calls initController on the fragment, ignoring its
 * Boolean argument.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.owner

class HideEditorThenInit(
    private val fragment: SceneEditFragment
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.sceneViewModel.hideEditor()
        fragment.initController()
    }
}
