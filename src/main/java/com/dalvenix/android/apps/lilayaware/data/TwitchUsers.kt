/*
 * One user entry; name comes from display_name and imageUrl from profile_image_url.
 */
package com.dalvenix.android.apps.lilayaware.data

import com.google.gson.annotations.SerializedName

data class TwitchUsers(
    @SerializedName("id")
    val id: String,
    @SerializedName("display_name")
    val name: String,
    @SerializedName("profile_image_url")
    val imageUrl: String
)
