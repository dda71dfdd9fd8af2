/*
 * DiffUtil callback for Int items: two items are the same when equal, but their contents always
 * count as changed, so matching items still get rebound.
 */
package com.dalvenix.android.apps.lilayaware.adapter

import androidx.recyclerview.widget.DiffUtil

class GroupItemCallback : DiffUtil.ItemCallback<Int>() {
    override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean = false
}
