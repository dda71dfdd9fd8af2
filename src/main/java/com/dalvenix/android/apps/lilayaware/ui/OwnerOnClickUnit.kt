/*
 * A no-argument callback that does nothing when invoked.
 */
package com.dalvenix.android.apps.lilayaware.ui

internal object OwnerOnClickUnit : () -> Unit {

	override fun invoke() = Unit
}
