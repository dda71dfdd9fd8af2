/*
 * Wraps a JSON response with status, message and serverTime fields around a nested LiveLatteData
 * under "data".
 */
package com.dalvenix.android.apps.lilayaware.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both this class and its nested data are Serializable, so the whole object can go through Java
 * serialization.
 */
data class LiveLatte(
        @SerializedName("status") val status: String,
        @SerializedName("message") val message: String,
        @SerializedName("serverTime") val serverTime: Long,
        @SerializedName("data") val data: LiveLatteData
): Serializable
