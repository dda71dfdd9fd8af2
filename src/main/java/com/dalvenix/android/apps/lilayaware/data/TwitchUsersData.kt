/*
 * Wraps a JSON response's data array as a list of users.
 */
package com.dalvenix.android.apps.lilayaware.data

import com.google.gson.annotations.SerializedName

data class TwitchUsersData(
    @SerializedName("data")
    val data: List<TwitchUsers>
)
