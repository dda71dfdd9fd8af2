/*
 * A Retrofit interface for three Twitch endpoints relative to the RestClient.twitchApi base URL,
 * and create() builds it from that client. Each call sends the caller's token as the Authorization
 * header. Each also sends a Client-Id header, which defaults to a placeholder unless a value is
 * passed.
 */
package com.dalvenix.android.apps.lilayaware.service

import com.dalvenix.android.apps.lilayaware.data.Result
import com.dalvenix.android.apps.lilayaware.data.TwitchStreamData
import com.dalvenix.android.apps.lilayaware.data.TwitchUsersData
import com.dalvenix.android.apps.lilayaware.utility.RestClient
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Query

interface TwitchApiService {
    /**
     * The header value is the token string exactly as passed, so any scheme prefix must already be
     * part of it.
     */
    @GET("users")
    suspend fun getUsers(
        @Header("Authorization") token: String,
        @Header("Client-Id") clientId: String = "YOUR_CLIENT_ID"
    ): Result<TwitchUsersData>

    @GET("streams/key")
    suspend fun getStreamKey(
        @Header("Authorization") token: String,
        @Query("broadcaster_id") id: String,
        @Header("Client-Id") clientId: String = "YOUR_CLIENT_ID"
    ): Result<TwitchStreamData>

    /**
     * The broadcaster id goes in the query string, while the title is sent as a form-encoded body
     * field on the PATCH.
     */
    @PATCH("channels")
    @FormUrlEncoded
    suspend fun setChannels(
        @Header("Authorization") token: String,
        @Query("broadcaster_id") id: String,
        @Field("title") title: String,
        @Header("Client-Id") clientId: String = "YOUR_CLIENT_ID"
    ): Result<Int>

    companion object {
        // Each call creates a new service implementation from the shared twitchApi Retrofit
        // instance.
        fun create(): TwitchApiService {
            return RestClient.twitchApi.create(TwitchApiService::class.java)
        }
    }
}
