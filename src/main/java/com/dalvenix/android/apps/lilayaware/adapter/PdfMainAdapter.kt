/*
 * Lists PDF paths, and swiping a row removes it from the list at once while offering undo through
 * a snackbar. The ItemTouchHelper attached in init drives the ViewHolder callbacks. onItemSwipe
 * fades in the background and slides the label, and onItemSwiped removes the path and shows an
 * UndoSnackbar. If that snackbar ends with a manual dismissal, the path goes back at its old
 * index. Any other dismissal hands the path to deleteCallback. getItemCount also reports through
 * emptyCallback whether the list is empty.
 */
package com.dalvenix.android.apps.lilayaware.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.databinding.LiPdfBinding
import com.dalvenix.android.apps.lilayaware.ui.view.UndoSnackbar
import com.dalvenix.android.apps.lilayaware.utility.AppUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

class PdfMainAdapter(
    private val recyclerView: RecyclerView,
    internal val list: MutableList<String>,
    private val emptyCallback: (Boolean) -> Unit,
    internal val deleteCallback: (String) -> Unit,
): RecyclerView.Adapter<PdfMainAdapter.ViewHolder>(), ItemTouchHelperAdapter {

    private var snackbar: UndoSnackbar? = null
    /**
     * The callback gets this adapter, but onItemDismiss and onItemMove are empty here, so removal
     * happens in the holder's onItemSwiped.
     */
    private val itemTouchCallback = ItemTouchHelperCallback(this)
    private val itemTouchHelper = ItemTouchHelper(itemTouchCallback)

    init {
        itemTouchHelper.attachToRecyclerView(this.recyclerView)
    }

    inner class ViewHolder(
        private val binding: LiPdfBinding
    ): RecyclerView.ViewHolder(binding.root), ItemTouchHelperViewHolder {

        /**
         * Keeps the path bound last, so onItemSwiped can still hand it to the undo callback after
         * the entry leaves list.
         */
        lateinit var boundPath: String

        fun bind(path: String) {
            boundPath = path
            binding.tvPdf.text = AppUtil.pathToFileName(path)
            // These reset the swipe visuals, because a recycled holder can still carry the alpha
            // and offset from an earlier swipe.
            binding.bgPdf.alpha = 0f
            binding.tvPdf.x = 0f
        }

        /** ItemTouchHelperViewHolder */
        override fun onItemSwipe(dx: Float) {
            // For example, a drag of 270 px on a 1080 px row gives alpha 0.25. A full-width drag
            // in either direction gives 1.
            binding.bgPdf.alpha = abs(dx) / binding.root.width
            binding.tvPdf.x = dx
        }

        override fun onItemSwiped() {
            val context = binding.root.context
            // Position and path are captured before removal, because the dismiss callback below
            // needs them after this row is gone.
            val position = absoluteAdapterPosition
            val path = boundPath

            binding.bgPdf.alpha = 1f
            list.removeAt(absoluteAdapterPosition)
            notifyItemRemoved(absoluteAdapterPosition)

            val snackbar = UndoSnackbar.make(
                this@PdfMainAdapter.recyclerView, context.getString(R.string.main_pdf_delete_item)
            )
            snackbar.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    // Restoring at the captured index puts the path back where it was, as long as
                    // the list has not shrunk below that index in the meantime.
                    if (event == Snackbar.Callback.DISMISS_EVENT_MANUAL) {
                        list.add(position, path)
                        notifyItemInserted(position)
                    } else {
                        deleteCallback(path)
                    }
                }
            })
            snackbar.show()
            this@PdfMainAdapter.snackbar = snackbar
        }

        override fun onItemMoveStarted() {
            return
        }

        override fun onItemMoveEnded() {
            return
        }
    }

    fun onPause() {
        // If an undo snackbar is still showing, a blank UndoSnackbar is shown in its place and
        // hidden 100 ms later. The swiped row's callback then decides between restore and delete
        // from how the old snackbar was dismissed.
        MainScope().launch {
            if (snackbar?.isShown == true) {
                snackbar = UndoSnackbar.make(recyclerView, "")
                snackbar?.show()
                delay(100)
                snackbar?.hide()
            }
        }
    }

    /** RecyclerView.Adapter */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LiPdfBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(list[position])

    /**
     * RecyclerView calls this often, so emptyCallback can fire repeatedly with the same value.
     */
    override fun getItemCount() = list.size.also { emptyCallback(it == 0) }

    /** ItemTouchHelperAdapter */
    override fun onItemDismiss(position: Int) {
        return
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        return
    }
}
