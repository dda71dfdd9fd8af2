/*
 * Gson model of one Q&A entry: index, category, subject, content, reply and read flag, under
 * identically named JSON keys.
 */
package com.dalvenix.android.apps.lilayaware.data

import com.google.gson.annotations.SerializedName

data class ApiQna(
    @SerializedName("idx") val idx: Long,
    @SerializedName("category") val category: Long,
    @SerializedName("subject") val subject: String,
    @SerializedName("content") val content: String,
    @SerializedName("reply") val reply: String,
    @SerializedName("read") val read: Boolean
)
