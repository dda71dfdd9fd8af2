/*
 * Shows PDF paths as a single-choice column of buttons, where selected holds the index of the
 * activated one. ListAdapter diffs each submitted list with PdfOwnerDiffCallback. bind activates
 * the button whose position equals selected. Clicking a different button moves selected, rebinds
 * the old and new rows, and passes that path to itemClick. Clicking the already selected button
 * does nothing.
 */
package com.dalvenix.android.apps.lilayaware.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvenix.android.apps.lilayaware.databinding.LiPdfFileBinding
import com.dalvenix.android.apps.lilayaware.utility.AppUtil

class PdfOwnerAdapter(
    selectedPosition: Int = 0,
    private val itemClick: (String) -> Unit
): ListAdapter<String, PdfOwnerAdapter.ViewHolder>(PdfOwnerDiffCallback()) {

    /**
     * This is kept as an index, not a path, so after a new list arrives it marks whatever path
     * sits at that position.
     */
    private var selected = selectedPosition

    inner class ViewHolder(
        private val binding: LiPdfFileBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(path: String) {
            binding.btnPdfFile.text = AppUtil.pathToFileName(path)
            binding.btnPdfFile.isActivated = absoluteAdapterPosition == selected

            binding.btnPdfFile.setOnClickListener {
                // Compared at click time rather than at bind time, so the check uses the holder's
                // current position.
                if (absoluteAdapterPosition != selected) {
                    val pre = selected
                    selected = absoluteAdapterPosition
                    notifyItemChanged(pre)
                    notifyItemChanged(selected)
                    itemClick(path)
                }
            }
        }
    }

    /** RecyclerView.Adapter */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = ViewHolder(LiPdfFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
            = holder.bind(getItem(position))

    override fun getItemCount() = currentList.size

    override fun getItemViewType(position: Int) = position
}
