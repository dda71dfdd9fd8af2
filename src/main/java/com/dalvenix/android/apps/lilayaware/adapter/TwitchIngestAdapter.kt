/*
 * Fills a spinner with Twitch ingest servers, showing each entry's name both in the closed spinner
 * and in its dropdown. The base ArrayAdapter inflates or reuses the li_main_spinner row, which
 * must be a TextView for the cast to work. Only the text is replaced.
 */
package com.dalvenix.android.apps.lilayaware.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.data.TwitchIngest

/**
 * Twitch ingest spinner list
 *
 * @param context App context
 * @param list Ingest list
 */
class TwitchIngestAdapter(
    context: Context,
    private val list: List<TwitchIngest>
) : ArrayAdapter<TwitchIngest>(context, R.layout.li_main_spinner, list) {
    /**
     * Row reuse comes from the base class through convertView.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.text = list[position].name
        return view
    }

    @SuppressLint("ViewHolder")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The dropdown row is built with the same getView call, so it uses the same layout as the
        // closed spinner.
        val view = super.getView(position, convertView, parent) as TextView
        view.text = list[position].name
        return view
    }
}
