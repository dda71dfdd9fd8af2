/*
 * Shows page images from a list of file paths, one row per path, decoding each file on a
 * background thread when its row is bound. Paths are held and diffed by ListAdapter with
 * PdfPageDiffCallback. Each ViewHolder keeps the job of its latest decode so that a rebind cancels
 * it. A tap reports the row's adapter position to itemClick.
 */
package com.dalvenix.android.apps.lilayaware.adapter

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalvenix.android.apps.lilayaware.databinding.LiPdfPageBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfPageAdapter(
    private val itemClick: (Int) -> Unit
) : ListAdapter<String, PdfPageAdapter.ViewHolder>(PdfPageDiffCallback()) {

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LiPdfPageBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun getItemCount() = currentList.size

    inner class ViewHolder(
        private val binding: LiPdfPageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private var decodeJob: Job? = null

        // Decodes the page image off the main thread, then shows it on the main thread
        fun bind(path: String) {
            // Cancelling the earlier decode stops a slower result for a previous path from
            // replacing this one.
            decodeJob?.cancel()
            decodeJob = CoroutineScope(Dispatchers.IO).launch {
                // decodeFile returns null for a file it cannot decode, and that null clears the
                // image view.
                val b = BitmapFactory.decodeFile(path)
                withContext(Dispatchers.Main) {
                    binding.ivPdfPage.setImageBitmap(b)
                    binding.ivPdfPage.setOnClickListener {
                        itemClick(absoluteAdapterPosition)
                    }
                }
            }
        }

    }

}
