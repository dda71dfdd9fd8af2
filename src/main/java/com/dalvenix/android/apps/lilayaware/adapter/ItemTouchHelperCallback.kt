/*
 * Turns ItemTouchHelper callbacks into calls on two parties: positions go to the adapter, and
 * visual state goes to the row's view holder. A finished swipe tells the row before the adapter
 * drops the item, and the drag start reported in onSelectedChanged is paired with onItemMoveEnded
 * in clearView when the interaction ends. Every view holder in the list must implement
 * ItemTouchHelperViewHolder, since each cast here assumes it.
 */
package com.dalvenix.android.apps.lilayaware.adapter

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows are dragged up and down (started from a handle through startDrag, not by long press) and
 * swiped left to delete. The adapter applies moves; the row draws its own swipe and deletion.
 */
class ItemTouchHelperCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled() = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning true tells ItemTouchHelper the move happened, so the drag goes on from the
        // target's slot.
        adapter.onItemMove(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Taken before the row is told, so the adapter removes the position the swiped row held.
        val position = viewHolder.absoluteAdapterPosition
        (viewHolder as ItemTouchHelperViewHolder).onItemSwiped()
        adapter.onItemDismiss(position)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // During a swipe the default translation is skipped and the row gets dX itself, negative
        // for a leftward swipe, for example -120 after 120 px.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            (viewHolder as ItemTouchHelperViewHolder).onItemSwipe(dX)
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            (viewHolder as ItemTouchHelperViewHolder).onItemMoveStarted()
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        (viewHolder as ItemTouchHelperViewHolder).onItemMoveEnded()
    }
}
