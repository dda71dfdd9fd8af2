/*
 * When the activity's StreamPlatform extra equals the record string, this publishes the temporary
 * recording into the shared Movies video collection. It launches StreamStopLaunch on the main
 * scope, inserts a MediaStore row, copies filesDir/temp.mp4 into that row through a write
 * descriptor, deletes the temp file and then clears IS_PENDING. StreamStopDone is launched after
 * the update, or after any exception inside the try block, in which case the inserted row is
 * deleted. If the resolver or the insert yields null, the method returns without launching
 * StreamStopDone.
 */
package com.dalvenix.android.apps.lilayaware.ui

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.utility.StreamPlatform
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Implements a no-argument function type, so an instance can be handed to anything expecting a ()
 * -> Unit callback.
 */
internal class StreamStopRecordTask(private val activity: OwnerActivity) : () -> Unit {

    override fun invoke() {
        if (activity.intent.getStringExtra(StreamPlatform) == activity.getString(R.string.record)) {
            MainScope().launch(block = StreamStopLaunch(activity))
            // Seconds since the epoch, embedded in the display name; for example, a now of 1234
            // gives lilay_1234.mp4.
            val now = System.currentTimeMillis() / 1000L
            val resolver = activity.application.contentResolver ?: return
            // VOLUME_EXTERNAL_PRIMARY and RELATIVE_PATH both need API 29 or newer.
            val collectionUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val values = ContentValues()
            values.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies")
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "lilay_${now}.mp4")
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/avc")
            values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000L)
            // Declared outside the try so the catch block can remove a row that was inserted
            // before the failure.
            var inserted: Uri? = null
            try {
                val item = resolver.insert(collectionUri, values) ?: return
                inserted = item
                // Copy the temporary recording into the shared Movies collection, then drop the temp file
                resolver.openFileDescriptor(item, "w")?.use { descriptor ->
                    FileOutputStream(descriptor.fileDescriptor).use { stream ->
                        FileInputStream(activity.filesDir.toString() + "/temp.mp4").use { input ->
                            val data = ByteArray(8192)
                            var nRead: Int
                            // read returns -1 at end of stream, so the loop ends once the whole
                            // file has been copied.
                            while (input.read(data).also { nRead = it } > 0) {
                                stream.write(data, 0, nRead)
                            }
                            input.close()
                            stream.close()
                        }
                        File(activity.filesDir.toString() + "/temp.mp4").delete()
                    }
                }
                // Clearing first means the update writes only IS_PENDING rather than sending the
                // earlier columns again.
                values.clear()
                values.put(MediaStore.Video.Media.IS_PENDING, 0)
                resolver.update(item, values, null, null)
                // Runs here when the copy and update finish; the catch block also signals completion.
                MainScope().launch(block = StreamStopDone(activity))
            } catch (e: Exception) {
                e.printStackTrace()
                // runCatching keeps a failing delete from skipping the completion signal on the
                // next line.
                inserted?.let { runCatching { resolver.delete(it, null, null) } }
                MainScope().launch(block = StreamStopDone(activity))
            }
        }
    }
}
