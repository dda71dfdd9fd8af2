/*
 * Wraps the ingests array of a JSON response as a list.
 */
package com.dalvenix.android.apps.lilayaware.data

import com.google.gson.annotations.SerializedName

data class TwitchIngestData(
    @SerializedName("ingests")
    val ingests: List<TwitchIngest>
)
