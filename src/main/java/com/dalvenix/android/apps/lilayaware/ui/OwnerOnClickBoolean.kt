/*
 * A checked-state callback that ignores its argument and does nothing.
 */
package com.dalvenix.android.apps.lilayaware.ui

internal object OwnerOnClickBoolean : (Boolean) -> Unit {

	override fun invoke(checked: Boolean) = Unit
}
