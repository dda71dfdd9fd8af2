package com.dalvenix.android.apps.lilayaware.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dalvenix.android.apps.lilayaware.data.FacebookData
import com.dalvenix.android.apps.lilayaware.data.Filter
import com.dalvenix.android.apps.lilayaware.data.PeerDevice
import com.dalvenix.android.apps.lilayaware.data.Platform

/**
 * List items are the same item when their keys match, and unchanged when they are equal.
 */
open class DiffCallback<T : Any>(private val key: (T) -> Any) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = key(oldItem) == key(newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}

class FacebookDiffCallback : DiffCallback<FacebookData>({ it.id })

class FilterDiffCallback : DiffCallback<Filter>({ it.name })

class PeerDiffCallback : DiffCallback<PeerDevice>({ it.uuid })

class PlatformDiffCallback : DiffCallback<Platform>({ it.name })

/** A PDF file is its path. */
class PdfOwnerDiffCallback : DiffCallback<String>({ it })

/** A PDF page is the path of its rendered image. */
class PdfPageDiffCallback : DiffCallback<String>({ it })
