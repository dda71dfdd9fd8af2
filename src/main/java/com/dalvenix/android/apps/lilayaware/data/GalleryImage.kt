/*
 * Pairs a Long id with an Android Uri; data-class equality compares both.
 */
package com.dalvenix.android.apps.lilayaware.data

import android.net.Uri

data class GalleryImage(
        val id: Long,
        val uri: Uri
)
