package com.dalvenix.android.apps.lilayaware.data

import com.google.gson.annotations.SerializedName

/**
 * One entry of the stream key reply's data array.
 */
data class TwitchStream(
    @SerializedName("stream_key")
    val key: String
)
