/*
 * One ingest entry from JSON; the url property is read from the url_template field.
 */
package com.dalvenix.android.apps.lilayaware.data

import com.google.gson.annotations.SerializedName

data class TwitchIngest(
    @SerializedName("_id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("url_template")
    val url: String,
)
