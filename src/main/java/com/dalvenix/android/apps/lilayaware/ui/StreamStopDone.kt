package com.dalvenix.android.apps.lilayaware.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Last step of StreamStopRecordTask, on the main thread, once the recording is in the gallery.
 */
internal class StreamStopDone(private val activity: OwnerActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = activity.finishStreamStop()
}
