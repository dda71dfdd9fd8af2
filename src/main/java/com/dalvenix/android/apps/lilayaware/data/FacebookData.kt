/*
 * Groups type, name, id and thumb strings, with accessToken defaulting to null when omitted.
 */
package com.dalvenix.android.apps.lilayaware.data

data class FacebookData(
        val type: String,
        val name: String,
        val id: String,
        val thumb: String,
        val accessToken: String? = null
)
