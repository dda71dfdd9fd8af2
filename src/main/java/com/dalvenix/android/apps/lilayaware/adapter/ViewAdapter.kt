package com.dalvenix.android.apps.lilayaware.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Main viewpager adapter
 *
 * @param activity App activity
 * @param items Pager items
 */
class ViewAdapter(
    activity: FragmentActivity,
    private val items: List<Fragment>
) : FragmentStateAdapter(activity) {
    /**
     * The page count is fixed at 3, so items must hold at least 3 fragments.
     */
    private var viewCount = 3  // Number of pages

    override fun getItemCount(): Int {
        return viewCount
    }

    /**
     * Returns the fragment instances held in items instead of creating new ones.
     */
    override fun createFragment(position: Int): Fragment = items[position]
}
