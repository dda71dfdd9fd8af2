package com.dalvenix.android.apps.lilayaware.wifinan

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.dalvenix.android.apps.lilayaware.utility.TallyOff
import com.dalvenix.android.apps.lilayaware.utility.TallyOn
import com.dalvenix.android.apps.lilayaware.utility.TallyPort

import java.io.DataInputStream
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Accepts one connection on serverSocket and reads frames from it. Each callback is posted to the
 * main thread.
 */
class Receiver(
  private val callback: ReceiverCallback,
  private val serverSocket: ServerSocket,
) : Thread() {

  private var socket: Socket? = null
  private var dis: DataInputStream? = null
  private var peerIp: InetAddress? = null

  override fun run() {
    MainScope().launch { callback.connect() }

    // Frames longer than this buffer are rejected below.
    val buffer = ByteArray(700000)
    // accept waits at most 10 s. On timeout the socket stays null and everything is torn down.
    serverSocket.soTimeout = 10000
    try {
      socket = serverSocket.accept()
    } catch (e: Exception) {
      e.printStackTrace()
    }
    if (socket == null) {
      destroyAll()
      return
    }
    // A read that stalls for 10 s throws, which ends the loop and reaches the finally block.
    socket?.soTimeout = 10000
    socket?.tcpNoDelay = true
    dis = DataInputStream(socket?.getInputStream())
    peerIp = socket?.inetAddress
    MainScope().launch { callback.connected() }
    try {
      // Each frame is an int length followed by that many image bytes
      while (!isInterrupted && socket != null && socket!!.isConnected) {
        val dataLength = dis!!.readInt()
        if (dataLength < 0 || dataLength > buffer.size)
          throw IOException("Frame length out of range: $dataLength")
        dis!!.readFully(buffer, 0, dataLength)
        val image: Bitmap? = BitmapFactory.decodeByteArray(buffer, 0, dataLength)
        MainScope().launch { callback.stream(image) }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    } finally {
      destroyAll()
    }
  }

  fun sendTally(bool: Boolean) {
    Thread {
      val buf = byteArrayOf(if (bool) TallyOn else TallyOff)
      // Makes up to ten attempts, stopping after the first send that throws no IOException. The
      // peer listens on TallyPort; the sending port is left to the system, so it never collides with
      // a listener on this host.
      for (i in 0..9) {
        try {
          DatagramSocket().use { socket ->
            socket.send(DatagramPacket(buf, buf.size, peerIp, TallyPort))
          }
          break
        } catch (_: IOException) {
        }
      }
    }.start()
  }

  /**
   * Runs on every exit path, so disconnect always reaches the callback.
   */
  private fun destroyAll() {
    dis?.close()
    socket?.close()
    serverSocket.close()
    MainScope().launch { callback.disconnect() }
  }
}
