/*
 * Shows scene thumbnails loaded from file paths, with a single selection that can be toggled and a
 * separate remove mode in which rows are checked for deletion. The selected index and the checked
 * entries are adapter state. bind copies them into each row's binding variables, so a change shows
 * only after the affected rows are rebound. Checked rows go into a SparseArray that maps the
 * adapter position at check time to the row's path. deleteItem then removes those paths from the
 * list and keeps the selection on the same scene.
 */
package com.dalvenix.android.apps.lilayaware.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.remove
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.databinding.LiSceneBinding

class SceneAdapter(
    private val list: MutableList<String>,
    private val emptyCallback: (empty: Boolean) -> Unit,
    private val removeCallback: (selected: Boolean) -> Unit,
    private val sceneClick: (path: String?) -> Unit
) :
    RecyclerView.Adapter<SceneAdapter.ViewHolder>() {
    /**
     * When true, tapping a row toggles its remove check.
     */
    private var removeMode = false
    /**
     * Maps the adapter position at check time to that row's path; only deleteMode clears it.
     */
    private val removeSelected = SparseArray<String>()
    /**
     * Position of the highlighted scene, or -1 when none is highlighted.
     */
    private var selected: Int = -1

    inner class ViewHolder(private val binding: LiSceneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Pushes the adapter's selection and remove mode into the binding. The row's check is
         * cleared on every bind, even when its position is still stored in removeSelected.
         */
        fun bind(path: String) {
            with(binding) {
                val ctx = root.context

                // Toggle selection
                selected = this@SceneAdapter.selected == absoluteAdapterPosition

                // Toggle remove mode
                removeMode = this@SceneAdapter.removeMode

                // Reset
                removeCheck = false

                // Load thumbnail
                Glide.with(ctx)
                    .load(path)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(ctx.resources.getDimensionPixelSize(R.dimen.scene_thumb_round))
                    )
                    .into(ivSceneItem)

                // Set listener
                viewSceneActivated.setOnClickListener {
                    // Tapping the selected scene deselects it and reports null. Tapping another
                    // scene selects it and reports its path. It also rebinds the previous row to
                    // drop that highlight, while this row is updated directly.
                    if (this@SceneAdapter.selected == absoluteAdapterPosition) {
                        this@SceneAdapter.selected = -1
                        sceneClick(null)
                        notifyItemChanged(absoluteAdapterPosition)
                    } else {
                        val orig = this@SceneAdapter.selected
                        this@SceneAdapter.selected = absoluteAdapterPosition
                        binding.selected = true
                        sceneClick(path)
                        notifyItemChanged(orig)
                    }
                }

                root.setOnClickListener {
                    if (this@SceneAdapter.removeMode) {
                        // removeCheck is nullable in the binding, so null counts as unchecked.
                        removeCheck = !(removeCheck ?: false)

                        if (removeCheck == true) {
                            removeSelected.put(absoluteAdapterPosition, path)
                        } else {
                            // The androidx remove(key, value) form drops the entry only while the
                            // key still maps to this path.
                            removeSelected.remove(absoluteAdapterPosition, path)
                        }

                        // Reports whether at least one row is still checked.
                        removeCallback(removeSelected.size() != 0)
                    }
                }

                // Evaluates the binding at once instead of waiting for the next frame.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LiSceneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        // The empty callback fires every time RecyclerView asks for the count, not only when the
        // list changes.
        emptyCallback(list.size == 0)
        return list.size
    }

    /**
     * Add item with adjust selection
     */
    fun addItem() {
        // Expects the new path already at index 0. The selection moves down one, and rows
        // selected-1 and selected are rebound, e.g. selected 2 becomes 3 and rows 2 and 3 are
        // refreshed.
        if (selected > -1) selected++
        notifyItemInserted(0)
        notifyItemRangeChanged(selected - 1, 2)
    }

    /**
     * Toggle delete mode
     * Reset remove selected
     */
    fun deleteMode(mode: Boolean) {
        // Checks from an earlier mode are dropped, and all rows are rebound to pick up the new
        // mode.
        removeSelected.clear()
        removeMode = mode
        notifyItemRangeChanged(0, list.size)
    }

    /**
     * Remove selected item
     */
    fun deleteItem(): SparseArray<String> {
        // Entries are visited in ascending key order. Each path is looked up by value because
        // earlier removals shift positions, and indexOf finds the first matching path.
        val max = removeSelected.size() - 1

        if (max >= 0) {
            for (i in 0..max) {
                val k = removeSelected.keyAt(i)
                val v = removeSelected.valueAt(i)
                val p = list.indexOf(v)

                // Keep the selection on the same scene, or clear it when that scene is removed.
                if (p == selected) selected = -1 else if (p in 0 until selected) selected--

                list.remove(v)
                notifyItemRemoved(p)
            }
        }

        // Returns the same SparseArray with its entries still present, keyed by the positions they
        // had at check time.
        return removeSelected
    }
}
