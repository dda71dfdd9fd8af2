/*
 * Gson model of an email check: exist flag and platform.
 */
package com.dalvenix.android.apps.lilayaware.data

import com.google.gson.annotations.SerializedName

data class ApiEmailCheck(
    @SerializedName("exist") val exist: Boolean,
    @SerializedName("platform") val platform: String
)
