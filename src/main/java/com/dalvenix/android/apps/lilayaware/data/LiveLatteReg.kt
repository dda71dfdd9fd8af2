/*
 * Gson maps a JSON envelope of status, message, server time and an untyped, nullable payload into
 * this Serializable class.
 */
package com.dalvenix.android.apps.lilayaware.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LiveLatteReg(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("serverTime")
    val serverTime: Long,
    @SerializedName("data")
    val data: Any?
): Serializable
