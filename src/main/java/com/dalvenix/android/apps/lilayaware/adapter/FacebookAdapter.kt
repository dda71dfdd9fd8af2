/*
 * Shows a list of FacebookData rows, each with a rounded, center-cropped thumbnail loaded by Glide
 * and a name. A click on a row passes that row's data to itemClick. Rows come from the list given
 * to submitList, and the diffing is done by FacebookDiffCallback.
 */
package com.dalvenix.android.apps.lilayaware.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.data.FacebookData
import com.dalvenix.android.apps.lilayaware.databinding.LiFacebookBinding

class FacebookAdapter(private val itemClick: (FacebookData) -> Unit) :
    ListAdapter<FacebookData, FacebookAdapter.ViewHolder>(FacebookDiffCallback()) {
    inner class ViewHolder(private val binding: LiFacebookBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: FacebookData) {
            Glide.with(itemView.context)
                .load(data.thumb)
                .transform(
                    CenterCrop(),
                    RoundedCorners(
                        itemView.context.resources.getDimensionPixelSize(R.dimen.camera_surface_top_margin)
                    )
                )
                .into(binding.ivFacebookLiPic)
            binding.tvFacebookLiName.text = data.name
            // The listener is set again on every bind, so it always carries the data for the row
            // now shown.
            itemView.setOnClickListener { itemClick(data) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LiFacebookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    override fun getItemCount(): Int = currentList.size

    /**
     * Each position gets its own view type, so RecyclerView keeps a separate pool per row and
     * never reuses a holder across positions.
     */
    override fun getItemViewType(position: Int): Int = position
}
