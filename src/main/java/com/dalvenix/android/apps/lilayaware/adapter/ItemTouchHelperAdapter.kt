/*
 * Callbacks an adapter implements to move an item between two positions and to dismiss the item at
 * a position.
 */
package com.dalvenix.android.apps.lilayaware.adapter

interface ItemTouchHelperAdapter {
    fun onItemMove(from: Int, to: Int)
    fun onItemDismiss(position: Int)
}
