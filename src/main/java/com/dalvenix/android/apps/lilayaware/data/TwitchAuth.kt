/*
 * Gson reads access and refresh tokens into this Parcelable, so it can travel in Android bundles.
 */
package com.dalvenix.android.apps.lilayaware.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class TwitchAuth(
    @SerializedName("access_token")
    val access: String,
    @SerializedName("refresh_token")
    val refresh: String
): Parcelable
