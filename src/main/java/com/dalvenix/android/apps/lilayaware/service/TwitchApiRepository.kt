/*
 * An injectable singleton that forwards each Twitch API request to TwitchApiService unchanged. It
 * passes the token and broadcaster id straight through and returns the service's Result, with no
 * caching, retry or error translation.
 */
package com.dalvenix.android.apps.lilayaware.service

import com.dalvenix.android.apps.lilayaware.data.Result
import com.dalvenix.android.apps.lilayaware.data.TwitchStreamData
import com.dalvenix.android.apps.lilayaware.data.TwitchUsersData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TwitchApiRepository @Inject constructor(private val apiService: TwitchApiService) {
    suspend fun getUsers(token: String): Result<TwitchUsersData> {
        return apiService.getUsers(token)
    }

    suspend fun getStreamKey(token: String, id: String): Result<TwitchStreamData> {
        return apiService.getStreamKey(token, id)
    }

    suspend fun setChannels(token: String, id: String, title: String): Result<Int> {
        return apiService.setChannels(token, id, title)
    }
}
