/*
 * Gson model of a stream destination; JSON streamId and streamPwd fill sId and sPwd, and other
 * keys match their property names.
 */
package com.dalvenix.android.apps.lilayaware.data

import com.google.gson.annotations.SerializedName

data class ApiStreamDest(
    @SerializedName("idx") val idx: Long,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("skey") val skey: String,
    @SerializedName("streamId") val sId: String,
    @SerializedName("streamPwd") val sPwd: String,
    @SerializedName("sort") val sort: Long
)
