/*
 * Wraps a JSON response's data array as a list of TwitchStream.
 */
package com.dalvenix.android.apps.lilayaware.data

import com.google.gson.annotations.SerializedName

data class TwitchStreamData(
    @SerializedName("data")
    val data: List<TwitchStream>
)
