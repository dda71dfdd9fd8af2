/*
 * Shows the colors from the scene_palette integer array as a list of swatches, with one selected
 * marker tracked by selectedPosition. A row tap, setItem or setColor moves the selection. Each of
 * these then calls changeItem, which has RecyclerView rebind the old and new rows, so bind hides
 * one marker and shows the other. A tap also passes the chosen color to itemClick. Position 0 is
 * what isTransparent treats as transparent.
 */
package com.dalvenix.android.apps.lilayaware.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.databinding.LiPaletteColorBinding

class PaletteAdapter(
        context: Context,
        val itemClick: (Int) -> Unit
): RecyclerView.Adapter<PaletteAdapter.ViewHolder>() {

    /**
     * This array is loaded once, and its order defines the positions that every selection method
     * works with.
     */
    private val items = context.resources.getIntArray(R.array.scene_palette)

    /**
     * Starts at 0, so the first swatch is marked before any tap or setter call.
     */
    private var selectedPosition: Int = 0

    inner class ViewHolder(
            private val binding: LiPaletteColorBinding
    ): RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(color: Int) {
            (binding.root.background as GradientDrawable).setColor(color)
            // Rebinding after changeItem is what moves the marker, because this comparison runs
            // again for both affected rows.
            if (selectedPosition == absoluteAdapterPosition) {
                binding.paletteSelected.visibility = View.VISIBLE
            } else {
                binding.paletteSelected.visibility = View.INVISIBLE
            }
        }

        override fun onClick(v: View) {
            val previousPosition = selectedPosition
            selectedPosition =  absoluteAdapterPosition
            changeItem(previousPosition, selectedPosition)
            // Reports the color value rather than the position, read after selectedPosition has
            // been updated.
            itemClick(items[selectedPosition])
        }
    }

    /** Original Functions */
    fun getItem(position: Int = selectedPosition): Int {
        return items[position]
    }

    fun setItem(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = position
        changeItem(previousPosition, selectedPosition)
    }

    fun setColor(color: Int) {
        val previousPosition = selectedPosition
        // The first match wins. A color not in the palette leaves selectedPosition unchanged, and
        // the same row is then rebound twice.
        for (item in items) {
            if (item == color) {
                selectedPosition = items.indexOf(item)
                break
            }
        }
        changeItem(previousPosition, selectedPosition)
    }

    fun isTransparent(): Boolean {
        return selectedPosition == 0
    }

    fun changeItem(oldPosition: Int, newPosition: Int) {
        notifyItemChanged(oldPosition)
        notifyItemChanged(newPosition)
    }


    /** RecyclerView.Adapter */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = ViewHolder(LiPaletteColorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size

    /**
     * Each position gets its own view type, so a recycled holder is only reused for the same
     * position.
     */
    override fun getItemViewType(position: Int) = position
}
