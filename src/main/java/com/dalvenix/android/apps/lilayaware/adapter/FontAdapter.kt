/*
 * Lists a fixed set of typefaces, each shown in its own face, and highlights the one at
 * selectedPosition. A click or a call to setItem moves the selection. Either way, changeItem is
 * then told the old and new positions so that only those two rows are rebound. A click also passes
 * the chosen typeface to itemClick, while getItem reads the current selection back. Positions are
 * indexes into items, so the order of the font list is the order on screen.
 */
package com.dalvenix.android.apps.lilayaware.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.databinding.LiTextFontBinding

class FontAdapter(val context: Context, val itemClick: (Typeface) -> Unit) :
    RecyclerView.Adapter<FontAdapter.ViewHolder>() {
    /**
     * Index into items. It starts at 0, so the first font is highlighted until something else is
     * chosen.
     */
    private var selectedPosition = 0

    /**
     * All 22 fonts are loaded up front, when the adapter is constructed.
     */
    private val items = ArrayList<Typeface>().apply {
        add(context.resources.getFont(R.font.blackhansans_regular))
        add(context.resources.getFont(R.font.bmdohyeon))
        add(context.resources.getFont(R.font.bmeuljiro))
        add(context.resources.getFont(R.font.cafe24dangdanghae))
        add(context.resources.getFont(R.font.culture_medium))
        add(context.resources.getFont(R.font.eastseadokdo_regular))
        add(context.resources.getFont(R.font.gmarketsansttfbold))
        add(context.resources.getFont(R.font.gothica1_semibold))
        add(context.resources.getFont(R.font.hsbombaram_regular))
        add(context.resources.getFont(R.font.ibmplexsanskr_semibold))
        add(context.resources.getFont(R.font.jalnan))
        add(context.resources.getFont(R.font.jsariranghon))
        add(context.resources.getFont(R.font.kotra_bold))
        add(context.resources.getFont(R.font.lab_digital))
        add(context.resources.getFont(R.font.mapoagape))
        add(context.resources.getFont(R.font.mapodpp))
        add(context.resources.getFont(R.font.on_hwaryongdo_b))
        add(context.resources.getFont(R.font.on_wolinseokbo))
        add(context.resources.getFont(R.font.tmonblack))
        add(context.resources.getFont(R.font.wandohopeb))
        add(context.resources.getFont(R.font.wemakeprice_bold))
        add(context.resources.getFont(R.font.wolyeonggyo))
    }

    inner class ViewHolder(item: LiTextFontBinding) :
        RecyclerView.ViewHolder(item.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        /**
         * The previous index is saved before it is overwritten, so that both the old row and the
         * new row are redrawn. For example, moving from row 2 to row 5 notifies rows 5 and 2.
         */
        override fun onClick(view: View) {
            val pre = selectedPosition
            selectedPosition = absoluteAdapterPosition
            changeItem(pre, selectedPosition)
            itemClick(items[selectedPosition])
        }

        fun bind(typeface: Typeface) {
            (itemView as TextView).apply {
                this.typeface = typeface
                // The highlight comes only from selectedPosition, so any row that is rebound after
                // selectedPosition changes updates itself.
                if (selectedPosition == absoluteAdapterPosition) {
                    setBackgroundResource(R.drawable.bg_li_scene_text_font)
                    setTextColor(this@FontAdapter.context.resources.getColor(R.color.black50, null))
                } else {
                    background = null
                    setTextColor(this@FontAdapter.context.resources.getColor(R.color.white70, null))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LiTextFontBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(): Typeface {
        return items[selectedPosition]
    }

    /**
     * With no argument, this selects the first font. If the typeface is not in items,
     * selectedPosition stays the same and only that row is notified.
     */
    fun setItem(typeface: Typeface = items[0]) {
        val pre = selectedPosition
        for (item in items) {
            if (item == typeface) {
                selectedPosition = items.indexOf(item)
                break
            }
        }
        changeItem(pre, selectedPosition)
    }

    /**
     * When oldPosition equals newPosition, the same row is notified twice.
     */
    fun changeItem(oldPosition: Int, newPosition: Int) {
        notifyItemChanged(newPosition)
        notifyItemChanged(oldPosition)
    }

    /**
     * Each position gets its own view type, so holders are never reused across rows.
     */
    override fun getItemViewType(position: Int): Int = position
}
