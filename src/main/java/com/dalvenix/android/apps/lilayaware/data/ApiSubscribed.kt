/*
 * Gson model of subscription start and end dates plus remaining days, all Long.
 */
package com.dalvenix.android.apps.lilayaware.data

import com.google.gson.annotations.SerializedName

data class ApiSubscribed(
    @SerializedName("startDate") val startDate: Long,
    @SerializedName("endDate") val endDate: Long,
    @SerializedName("remainingDay") val remainingDay: Long
)
