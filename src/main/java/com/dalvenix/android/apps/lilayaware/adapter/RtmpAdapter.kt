/*
 * Shows a list of stream destinations in a RecyclerView where a tap selects a row, dragging the
 * handle reorders rows, and a swipe removes a row with an undo bar. The adapter and its
 * ItemTouchHelper share the backing list and the selected index. Every insert, move or removal
 * shifts that index so it keeps pointing at the same item, and -1 means nothing is selected. A
 * swipe removes the item from the list at once, but itemDelete runs only when the undo bar closes
 * for a reason other than a manual dismissal. Each move reports the moved item's new rank through
 * itemSort.
 */
package com.dalvenix.android.apps.lilayaware.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.data.ApiStreamDest
import com.dalvenix.android.apps.lilayaware.databinding.LiRtmpBinding
import com.dalvenix.android.apps.lilayaware.ui.view.UndoSnackbar
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Recyclerview list item
 * Item swipe for delete
 * Item drag for sorting
 *
 * @param recyclerView Recyclerview
 * @param itemClick  Click item callback
 * @param itemSort   Sort item callback
 * @param itemDelete Delete item callback
 */
class RtmpAdapter(
    private val recyclerView: RecyclerView,
    private val itemClick: (ApiStreamDest) -> Unit,
    private val itemSort: (Long, Long) -> Unit,
    private val itemDelete: (ApiStreamDest) -> Unit
) : RecyclerView.Adapter<RtmpAdapter.ViewHolder>(), ItemTouchHelperAdapter {
    /**
     * Latest undo bar, kept so onPause can check whether one is still on screen.
     */
    private var snackbar: UndoSnackbar? = null

    /**
     * Backing list. submitList stores the caller's list object itself, so changes made here are
     * visible to the caller and the other way round.
     */
    private var list: MutableList<ApiStreamDest> = mutableListOf()
    private val itemTouchCallback: ItemTouchHelperCallback = ItemTouchHelperCallback(this)
    private val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(itemTouchCallback)
    /**
     * Adapter position of the highlighted row, or -1 for none. selectedItem reads it, and every
     * structural change adjusts it.
     */
    var selected: Int = -1

    /**
     * Attaching here wires the swipe and drag gestures as soon as the adapter exists, before any
     * holder is bound.
     */
    init {
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    override fun onItemDismiss(position: Int) {
    }

    /**
     * Viewholder
     */
    inner class ViewHolder(private val binding: LiRtmpBinding) :
        RecyclerView.ViewHolder(binding.root), ItemTouchHelperViewHolder {
        /**
         * Item shown by this holder, kept so a swipe can still hand it to the undo logic after it
         * has left the list.
         */
        private lateinit var bindingItem: ApiStreamDest

        fun bind(rtmp: ApiStreamDest) {
            // The id is appended only when both id and password are filled, e.g. name "Main" with
            // id "abc" shows "Main @abc", while an empty password shows just "Main".
            val itemName = if (rtmp.sId.isNotEmpty() && rtmp.sPwd.isNotEmpty()) {
                "${rtmp.name} @${rtmp.sId}"
            } else {
                rtmp.name
            }

            bindingItem = rtmp

            // The highlight is computed from the shared index at bind time, so a row restyles only
            // when it is rebound.
            binding.selected = selected == absoluteAdapterPosition
            binding.rtmp = rtmp
            binding.tvRtmpName.text = itemName

            // CLick item
            binding.root.setOnClickListener {
                itemClick(rtmp)

                // Both the old and the new row are rebound, so one highlight is removed and the
                // other is drawn.
                val prev = selected
                selected = absoluteAdapterPosition
                notifyItemChanged(prev)
                notifyItemChanged(selected)
            }

            // Handle reorder item
            binding.ivRtmpHandle.setOnTouchListener { view, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // Dragging starts on touch-down of the handle, with no long press needed.
                        itemTouchHelper.startDrag(this)
                    }
                    MotionEvent.ACTION_UP -> {
                        // The listener consumes the touch by returning true, so performClick is
                        // called on release to keep the view's click and accessibility handling.
                        view.performClick()
                    }
                }

                view.invalidate()
                true
            }
        }

        override fun onItemMoveStarted() {
            binding.root.animate().alphaBy(0f).alpha(0.5f).setDuration(100).start()
        }

        override fun onItemMoveEnded() {
            binding.root.animate().alphaBy(0.5f).alpha(1f).setDuration(100).start()
        }

        override fun onItemSwipe(dx: Float) {
            // The background fades in with the swipe distance: a row 1000 px wide swiped 250 px in
            // either direction gets alpha 0.25.
            binding.bgRtmp.alpha = abs(dx) / binding.root.width
            binding.wrapRtmpItem.x = dx
        }

        override fun onItemSwiped() { // Swipe to delete
            // The position is captured before removal because the restore in the bar callback
            // needs the original index.
            val position = absoluteAdapterPosition
            val item = bindingItem

            // Clear selected item
            if (selected == absoluteAdapterPosition) {
                selected = -1
                binding.selected = false
            } else if (selected > position) {
                selected--
            }

            binding.bgRtmp.alpha = 1f
            // Removal here is local only; the delete callback waits until the undo bar closes.
            list.removeAt(absoluteAdapterPosition)
            notifyItemRemoved(absoluteAdapterPosition)

            // Undo snackbar
            val message = binding.root.context.getString(R.string.main_stream_rtmp_delete_item)
            snackbar = UndoSnackbar.make(recyclerView, message).apply {
                addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                        super.onDismissed(transientBottomBar, event)

                        // A manual dismissal puts the item back at its old index and moves a
                        // selection at or below that index down one. Any other dismissal event
                        // confirms the delete through itemDelete.
                        if (event == DISMISS_EVENT_MANUAL) {
                            // Restore item
                            list.add(position, item)
                            if (selected >= position) selected++
                            notifyItemInserted(position)
                        } else {
                            itemDelete(item)
                        }
                    }
                })

                show()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LiRtmpBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    /**
     * Moves one row by one drag step and keeps selected on the same item: moving 1 to 3 shifts a
     * selection of 2 to 1, and moving 3 to 1 shifts a selection of 2 to 3.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val rtmp = list[fromPosition]
        list.remove(rtmp)
        list.add(toPosition, rtmp)
        if (selected == fromPosition) {
            selected = toPosition
        } else if (selected in (fromPosition + 1)..toPosition) {
            selected--
        } else if (selected in toPosition until fromPosition) {
            selected++
        }
        notifyItemMoved(fromPosition, toPosition)
        // The rank sent counts from the bottom of the list: with 5 items, a row dropped at
        // position 0 gets 4 and a row dropped at position 4 gets 0.
        itemSort(list[toPosition].idx, list.size - toPosition - 1L)
    }

    /**
     * Replace a shown snackbar with an empty one and hide it
     */
    fun onPause() {
        // Runs on the main thread so the bar can be shown and hidden from here.
        val scope = MainScope()
        scope.launch {
            if (snackbar?.isShown == true) {
                // Only while an undo bar is visible, an empty bar is shown in its place and then
                // hidden 100 ms later.
                snackbar = UndoSnackbar.make(recyclerView, "")
                snackbar?.show()

                delay(100)

                snackbar?.hide()
            }
        }
    }

    /**
     * Set data list
     */
    fun submitList(mutableList: MutableList<ApiStreamDest>) {
        // The list is taken by reference, not copied, and every row is rebound.
        list = mutableList
        notifyDataSetChanged()
    }

    /**
     * Add item with adjust selection
     */
    fun addItem() {
        // Expects the caller to have already put the new item at index 0 of the shared list, so an
        // existing selection moves down one.
        if (selected > -1) selected++
        notifyItemInserted(0)
    }

    /**
     * Get selected item
     */
    fun selectedItem(): ApiStreamDest {
        // Needs a selection; with selected at -1 the list lookup throws.
        return list[selected]
    }
}
