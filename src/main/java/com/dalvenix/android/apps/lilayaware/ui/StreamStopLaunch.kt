package com.dalvenix.android.apps.lilayaware.ui

import kotlinx.coroutines.CoroutineScope

/**
 * First step of StreamStopRecordTask, on the main thread: the stop loader shows while the
 * recording is copied to the gallery.
 */
internal class StreamStopLaunch(private val activity: OwnerActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = activity.showStreamStopLoader()
}
