/*
 * Holds the Wi-Fi Aware attach state shared by the concrete roles. On attach it stores the
 * session, and Publisher later fills discoverySession and adds each data-path request to
 * networkCallbacks. close() undoes all of this in one call. The message helpers write and read one
 * fixed binary layout. Each getter re-reads the message from its start, so they can be called in
 * any order.
 */
package com.dalvenix.android.apps.lilayaware.wifinan

import android.net.ConnectivityManager
import android.net.wifi.aware.AttachCallback
import android.net.wifi.aware.DiscoverySession
import android.net.wifi.aware.PeerHandle
import android.net.wifi.aware.WifiAwareSession

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.ServerSocket

abstract class Attach : AttachCallback() {

  companion object {
    /**
     * Prefix only: Publisher appends the group number to form the published service name.
     */
    const val SERVICE_NAME = "lilay-aware-group-"
    /**
     * Passphrase set on every data-path specifier that Publisher builds.
     */
    const val PSK_PASS = "lilayaware39"

    /**
     * Header values written first in each message; NAN_MSG_REQUEST is also passed as the message
     * id when Publisher sends it.
     */
    const val NAN_MSG_READY = 1
    const val NAN_MSG_REQUEST = 10
    const val NAN_MSG_RESPONSE = 11
  }

  /**
   * Null until onAttached runs; close() and the subclasses use safe calls, so close() works before
   * attaching.
   */
  protected var awareSession: WifiAwareSession? = null
  protected var discoverySession: DiscoverySession? = null
  protected abstract val connectivityManager: ConnectivityManager
  // Data-path requests made by requestNetwork; close() releases those still registered.
  protected val networkCallbacks = mutableListOf<ConnectivityManager.NetworkCallback>()

  /**
   * On failure awareSession stays null, so nothing is published and close() has no session to
   * close.
   */
  override fun onAttachFailed() {}

  override fun onAttached(session: WifiAwareSession) {
    super.onAttached(session)
    awareSession = session
  }

  abstract fun requestNetwork(peerHandle: PeerHandle, publisherCallback: (ServerSocket) -> Unit)

  /**
   * Data-path requests are released before the sessions that created them. Clearing the list means
   * a second close() unregisters nothing again.
   */
  fun close() {
    networkCallbacks.forEach { connectivityManager.unregisterNetworkCallback(it) }
    networkCallbacks.clear()
    discoverySession?.close()
    awareSession?.close()
  }

  // Message layout: int header, UTF first, UTF second, boolean portrait flag
  protected fun makeMessage(
    header: Int,
    first: String = "",
    second: String = "",
    isPortrait: Boolean = false
  ): ByteArray {
    // writeUTF adds a 2-byte length before modified UTF-8 and throws if the encoded string exceeds
    // 65535 bytes. A READY message with empty strings takes 4+2+2+1 = 9 bytes.
    val byteArrayOutputStream = ByteArrayOutputStream()
    val dataOutputStream = DataOutputStream(byteArrayOutputStream)
    dataOutputStream.writeInt(header)
    dataOutputStream.writeUTF(first)
    dataOutputStream.writeUTF(second)
    dataOutputStream.writeBoolean(isPortrait)
    dataOutputStream.flush()
    val buffer = byteArrayOutputStream.toByteArray()
    byteArrayOutputStream.close()
    return buffer
  }

  /**
   * A message shorter than the fields read here throws EOFException, which the caller does not
   * catch.
   */
  protected fun getMessageHeader(message: ByteArray): Int {
    val inputStream = ByteArrayInputStream(message)
    val dataInputStream = DataInputStream(inputStream)
    val header = dataInputStream.readInt()
    dataInputStream.close()
    return header
  }

  protected fun getMessageFirst(message: ByteArray): String {
    val inputStream = ByteArrayInputStream(message)
    val dataInputStream = DataInputStream(inputStream)
    dataInputStream.readInt()
    val first = dataInputStream.readUTF()
    dataInputStream.close()
    return first
  }

  protected fun getMessageSecond(message: ByteArray): String {
    val inputStream = ByteArrayInputStream(message)
    val dataInputStream = DataInputStream(inputStream)
    dataInputStream.readInt()
    dataInputStream.readUTF()
    val second = dataInputStream.readUTF()
    dataInputStream.close()
    return second
  }

  /**
   * The boolean is only reachable after skipping the header and both length-prefixed strings.
   */
  protected fun getMessageBoolean(message: ByteArray): Boolean {
    val inputStream = ByteArrayInputStream(message)
    val dataInputStream = DataInputStream(inputStream)
    dataInputStream.readInt()
    dataInputStream.readUTF()
    dataInputStream.readUTF()
    val portrait = dataInputStream.readBoolean()
    dataInputStream.close()
    return portrait
  }
}
