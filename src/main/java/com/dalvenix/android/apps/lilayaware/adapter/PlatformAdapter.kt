/*
 * Builds a list of platforms from two resource arrays read by matching index, one of icons and one
 * of names. Each platform is shown as a tile that reports its Platform to itemClick. The list is
 * filled and submitted once, in init. bind then sets the tile's data, lets the name scroll and
 * picks the background.
 */
package com.dalvenix.android.apps.lilayaware.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.data.Platform
import com.dalvenix.android.apps.lilayaware.databinding.LiPlatformBinding

class PlatformAdapter(
    context: Context,
    private val itemClick: (Platform) -> Unit
) : ListAdapter<Platform, PlatformAdapter.ViewHolder>(PlatformDiffCallback()) {

    init {
        val ta = context.resources.obtainTypedArray(R.array.platform_icon)
        val names = context.resources.getStringArray(R.array.platform_name)
        val results = mutableListOf<Platform>()
        for (i in names.indices) {
            // An index with no icon is skipped, so the list can be shorter than the name array.
            // For example, three names with no icon at index 1 give two platforms, built from
            // names 0 and 2.
            results.add(Platform(ta.getDrawable(i) ?: continue, names[i]))
        }
        // The TypedArray is released here, after the loop, and is not read again.
        ta.recycle()
        submitList(results)
    }

    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LiPlatformBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount() = currentList.size

    inner class ViewHolder(private val binding: LiPlatformBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(platform: Platform) {
            binding.apply {
                platformItem = platform
                tvPlatformName.setHorizontallyScrolling(true)
                tvPlatformName.isSelected = true
                // Every tile except the one named record, in any letter case, gets the gray glass
                // background, while that tile keeps its existing one.
                if (platform.name.lowercase() != "record") {
                    root.setBackgroundResource(R.drawable.btn_glass_square_gray_80)
                }
                root.setOnClickListener { itemClick(platform) }
            }
        }

    }

}
