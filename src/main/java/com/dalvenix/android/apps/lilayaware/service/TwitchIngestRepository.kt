/*
 * An injectable singleton that fetches the ingest server list through TwitchIngestService. It
 * takes no token or parameters and returns the service's Result unchanged.
 */
package com.dalvenix.android.apps.lilayaware.service

import com.dalvenix.android.apps.lilayaware.data.Result
import com.dalvenix.android.apps.lilayaware.data.TwitchIngestData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TwitchIngestRepository @Inject constructor(private val service: TwitchIngestService) {
    suspend fun getIngests(): Result<TwitchIngestData> {
        return service.getIngests()
    }
}
