package com.dalvenix.android.apps.lilayaware.viewmodel

/**
 * Requests the transition of a Youtube broadcast to the given status
 *
 */
internal class YoutubeUpdate(
    private val broadcastId: String,
    private val model: AppViewModel,
    private val status: String
) {

    /**
     * Does nothing when no broadcast id is known
     */
    suspend fun invoke() {
        if (broadcastId.isNotEmpty()) {
            // Only the broadcast id is tested; both model tokens are passed as they are.
            model.api.youtubeTransition(model._token, model._ytToken, broadcastId, status)
        }
    }
}
