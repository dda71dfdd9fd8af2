/*
 * Holds the nested payload of a LiveLatte response, read by Gson and Serializable so it serializes
 * along with its parent.
 */
package com.dalvenix.android.apps.lilayaware.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The properties startTime and endTime read the JSON keys liveStartTime and liveEndTime, so
 * renaming the properties does not change the keys.
 */
data class LiveLatteData(
        @SerializedName("mediaId") val mediaId: Long,
        @SerializedName("channelId") val channelId: String,
        @SerializedName("roomId") val roomId: String,
        @SerializedName("rtmpUrl") val rtmpUrl: String,
        @SerializedName("rtmpToken") val rtmpToken: String,
        @SerializedName("title") val title: String,
        @SerializedName("roomConfigUiTemplateType") val roomConfigUiTemplateType: String,
        @SerializedName("liveStartTime") val startTime: Long,
        @SerializedName("liveEndTime") val endTime: Long
): Serializable
