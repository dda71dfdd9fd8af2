/*
 * Handler that ignores its Boolean argument and does nothing.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.owner

object BackPressedNoOp : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // no operation
    }
}
