/*
 * An injectable singleton that forwards token refresh and revocation to TwitchAuthService. It
 * passes only the token, so the service's default client fields are always used.
 */
package com.dalvenix.android.apps.lilayaware.service

import com.dalvenix.android.apps.lilayaware.data.Result
import com.dalvenix.android.apps.lilayaware.data.TwitchAuth
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TwitchAuthRepository @Inject constructor(private val service: TwitchAuthService) {
    suspend fun refreshToken(token: String): Result<TwitchAuth> {
        return service.refreshToken(token)
    }

    suspend fun revokeToken(token: String): Result<Any> {
        return service.revokeToken(token)
    }
}
