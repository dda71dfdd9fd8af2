/*
 * Holds one user record that Gson reads from JSON, binding each property to the same-named key
 * through @SerializedName.
 */
package com.dalvenix.android.apps.lilayaware.data

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these non-null properties by reflection, so a key missing from the JSON can still
 * leave one null.
 */
data class ApiUser(
        @SerializedName("idx") val idx: Long,
        @SerializedName("platform") val platform: String,
        @SerializedName("email") val email: String,
        @SerializedName("studioName") val studioName: String,
        @SerializedName("firstName") val firstName: String,
        @SerializedName("lastName") val lastName: String,
        @SerializedName("thumbnail") val thumbnail: String,
        @SerializedName("token") val token: String
)
