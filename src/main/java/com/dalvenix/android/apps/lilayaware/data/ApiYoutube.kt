/*
 * Carries broadcastId and destination strings that Gson binds to the same-named JSON keys.
 */
package com.dalvenix.android.apps.lilayaware.data

import com.google.gson.annotations.SerializedName

data class ApiYoutube(
        @SerializedName("broadcastId") val broadcastId: String,
        @SerializedName("destination") val destination: String
)
