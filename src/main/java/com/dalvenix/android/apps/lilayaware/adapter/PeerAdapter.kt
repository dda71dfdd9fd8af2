/*
 * Lists peer devices, hands each PeerDevice to a data-bound row and passes the tapped device to
 * itemClick. The list is swapped through ListAdapter and compared with PeerDiffCallback.
 */
package com.dalvenix.android.apps.lilayaware.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalvenix.android.apps.lilayaware.data.PeerDevice
import com.dalvenix.android.apps.lilayaware.databinding.LiPeerBinding

class PeerAdapter(
    private val itemClick: (PeerDevice) -> Unit
) :
    ListAdapter<PeerDevice, PeerAdapter.ViewHolder>(PeerDiffCallback()) {

    /**
     * Each position is its own view type, so holders are reused only at the same position.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LiPeerBinding.inflate(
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

    inner class ViewHolder(private val binding: LiPeerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(peerDevice: PeerDevice) {
            binding.apply {
                deviceName = peerDevice.name
                isPortrait = peerDevice.isPortrait
                // The lambda captures this device, so a tap reports the device bound most recently
                // to this holder.
                setClickListener { itemClick(peerDevice) }
            }
        }

    }

}
