/*
 * A shared no-op callback: invoking it does nothing and returns Unit.
 */
package com.dalvenix.android.apps.lilayaware.ui

object SurfaceDestroyedAction : () -> Unit {
    override fun invoke() {
    }
}
