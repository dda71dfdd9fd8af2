/*
 * A Retrofit interface for the token endpoints on the RestClient.twitchAuth base URL, and create()
 * builds it from that client.
 */
package com.dalvenix.android.apps.lilayaware.service

import com.dalvenix.android.apps.lilayaware.data.Result
import com.dalvenix.android.apps.lilayaware.data.TwitchAuth
import com.dalvenix.android.apps.lilayaware.utility.RestClient
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface TwitchAuthService {
    /**
     * The token and client id are sent as query parameters, so this POST has no request body.
     */
    @POST("revoke")
    suspend fun revokeToken(
        @Query("token") token: String,
        @Query("client_id") clientId: String = "YOUR_CLIENT_ID",
    ): Result<Any>

    /**
     * This call sends form fields. The grant type defaults to refresh_token, and the client id and
     * client secret fall back to placeholders unless a value is passed.
     */
    @POST("token")
    @FormUrlEncoded
    suspend fun refreshToken(
        @Field("refresh_token") token: String,
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("grant_type") grantType: String = "refresh_token"
    ): Result<TwitchAuth>

    companion object {
        fun create(): TwitchAuthService {
            return RestClient.twitchAuth.create(TwitchAuthService::class.java)
        }
    }
}
