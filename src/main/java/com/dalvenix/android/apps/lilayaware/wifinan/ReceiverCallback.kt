/*
 * Lets Receiver report connecting, connected, each possibly-null frame and disconnect.
 */
package com.dalvenix.android.apps.lilayaware.wifinan

import android.graphics.Bitmap

interface ReceiverCallback {
  suspend fun connect()
  suspend fun connected()
  suspend fun stream(bitmap: Bitmap?)
  suspend fun disconnect()
}
