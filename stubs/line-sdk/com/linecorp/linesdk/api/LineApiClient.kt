/*
 * Stand-in for the LINE SDK's API client: it reads and drops the access token that the stand-in
 * sign-in (auth/LineLoginApi.kt) holds; it calls no LINE server.
 */
package com.linecorp.linesdk.api

import android.content.Context
import com.linecorp.linesdk.LineAccessToken
import com.linecorp.linesdk.LineApiError
import com.linecorp.linesdk.LineApiResponse
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.auth.LineLoginApi

class LineApiClientBuilder(context: Context, private val channelId: String) {
    fun build() = LineApiClient(channelId)
}

class LineApiClient internal constructor(private val channelId: String) {
    val currentAccessToken: LineApiResponse<LineAccessToken>
        get() = LineLoginApi.tokens[channelId].let {
            if (it != null) LineApiResponse(LineApiResponseCode.SUCCESS, it, LineApiError(""))
            else LineApiResponse(LineApiResponseCode.INTERNAL_ERROR, null, LineApiError("not signed in"))
        }

    fun logout(): LineApiResponse<*> {
        val token = LineLoginApi.tokens.remove(channelId)
        return LineApiResponse(if (token != null) LineApiResponseCode.SUCCESS else LineApiResponseCode.INTERNAL_ERROR,
            null, LineApiError(if (token != null) "" else "not signed in"))
    }
}
