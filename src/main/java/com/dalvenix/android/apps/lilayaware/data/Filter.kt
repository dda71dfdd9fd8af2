/*
 * Pairs a filter name with two Int values, lut and thumb.
 */
package com.dalvenix.android.apps.lilayaware.data

data class Filter(
        val name: String,
        val lut: Int,
        val thumb: Int
)
