/*
 * Backs a spinner with a fixed string array, building the closed view and every dropdown row
 * through the base adapter from li_main_spinner, then setting each TextView's text to the matching
 * array entry.
 */
package com.dalvenix.android.apps.lilayaware.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.dalvenix.android.apps.lilayaware.R

class MainSpinnerAdapter(
    context: Context,
    private val list: Array<String>
): ArrayAdapter<String>(context, R.layout.li_main_spinner, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val label = super.getView(position, convertView, parent) as TextView
        label.text = list[position]
        return label
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Dropdown rows call super.getView too, so they are built the same way as the closed
        // selection.
        val label = super.getView(position, convertView, parent) as TextView
        label.text = list[position]
        return label
    }
}
