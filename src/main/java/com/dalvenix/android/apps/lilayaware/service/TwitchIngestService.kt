/*
 * A Retrofit interface for the ingests endpoint relative to the RestClient.twitchIngest base URL,
 * and create() builds it from that client.
 */
package com.dalvenix.android.apps.lilayaware.service

import com.dalvenix.android.apps.lilayaware.data.Result
import com.dalvenix.android.apps.lilayaware.data.TwitchIngestData
import com.dalvenix.android.apps.lilayaware.utility.RestClient
import retrofit2.http.GET

interface TwitchIngestService {
    /**
     * Unlike the other Twitch services, this GET sends no Authorization or Client-Id header and
     * takes no parameters.
     */
    @GET("ingests")
    suspend fun getIngests(): Result<TwitchIngestData>

    companion object {
        fun create(): TwitchIngestService {
            return RestClient.twitchIngest.create(TwitchIngestService::class.java)
        }
    }
}
