/*
 * Callbacks a row holder implements to react to a drag starting and ending, to swipe movement
 * given as a float offset, and to a finished swipe.
 */
package com.dalvenix.android.apps.lilayaware.adapter

interface ItemTouchHelperViewHolder {
    fun onItemMoveStarted()
    fun onItemMoveEnded()
    fun onItemSwipe(dx: Float)
    fun onItemSwiped()
}
