/*
 * Shows camera filters as rounded thumbnails with names and tracks one selected index. The list is
 * built once in init from three parallel resource arrays: names, LUT images and thumbnails.
 * Tapping an unselected thumbnail makes it the selection, decodes its LUT into a Bitmap and passes
 * it to itemClick. Index 0 passes null instead of a bitmap. Then every row is rebound so that only
 * the new selection shows as selected.
 */
package com.dalvenix.android.apps.lilayaware.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.data.Filter
import com.dalvenix.android.apps.lilayaware.databinding.LiFilterBinding

class FilterAdapter(context: Context, private val itemClick: (Bitmap?) -> Unit) :
    ListAdapter<Filter, FilterAdapter.ViewHolder>(FilterDiffCallback()) {
    /**
     * Starts at 0, so the first entry, which means no filter, is shown as selected before any tap.
     */
    private var selected: Int = 0

    init {
        val names = context.resources.getStringArray(R.array.camera_filter_name)
        val luts = context.resources.obtainTypedArray(R.array.camera_filter)
        val thumbs = context.resources.obtainTypedArray(R.array.camera_filter_thumb)
        val list = ArrayList<Filter>()
        // The names array sets the count. If the LUT or thumbnail array is shorter, getResourceId
        // falls back to 0 for the missing entries.
        for (i in names.indices) {
            list.add(
                Filter(
                    names[i],
                    luts.getResourceId(i, 0),
                    thumbs.getResourceId(i, 0)
                )
            )
        }
        // The ids are already copied into Filter objects, so the typed arrays can be released
        // before the list is submitted.
        luts.recycle()
        thumbs.recycle()
        submitList(list)
    }

    inner class ViewHolder(private val binding: LiFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: Filter) {
            val context = binding.root.context
            binding.selected = (selected == absoluteAdapterPosition)
            Glide.with(context)
                .load(item.thumb)
                .transform(
                    CenterCrop(),
                    RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.camera_filter_radius))
                )
                .into(binding.ivFilterThumb)
            binding.tvFilterName.text = item.name
            binding.ivFilterThumb.setOnClickListener {
                // Tapping the row that is already selected does nothing, which avoids decoding the
                // same LUT twice.
                if (selected != absoluteAdapterPosition) {
                    selected = absoluteAdapterPosition
                    // The first entry means "no filter"
                    val lut = if (selected == 0) null
                    else BitmapFactory.decodeResource(context.resources, item.lut)
                    itemClick(lut)
                    // This rebinds every row, so the old selection clears its highlight without
                    // anyone needing to remember which row it was.
                    notifyDataSetChanged()
                    binding.selected = (selected == absoluteAdapterPosition)
                }
            }
            // Applies selected right away instead of on the next frame, so a recycled row does
            // not briefly show its old state.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LiFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val filter = getItem(position)
        holder.bind(filter)
    }

    override fun getItemCount(): Int = currentList.size

    override fun getItemViewType(position: Int): Int = position
}
