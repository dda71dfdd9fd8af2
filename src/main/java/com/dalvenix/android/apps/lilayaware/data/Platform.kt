/*
 * Holds a drawable icon together with its display name.
 */
package com.dalvenix.android.apps.lilayaware.data

import android.graphics.drawable.Drawable

data class Platform(
    val icon: Drawable,
    val name: String
)
