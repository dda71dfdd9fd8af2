/*
 * Two threads share the queue, the volatile running and publishing flags and the socket. The
 * caller's thread runs sendVideo, sendAudio and stop. The publish thread, started by start, runs
 * publish and then drains the queue. sendVideo and sendAudio queue frames only while publishing is
 * set. stop clears both flags and queues the END sentinel, then joins the thread and closes the
 * socket. connect performs the handshake, readCommand reassembles incoming chunks for each chunk
 * stream, and amf and amfRead write and read the AMF0 values.
 */
package com.dalvenix.android.lib.rendermesh.rtmp

import android.media.MediaCodec
import android.util.Base64
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.LinkedBlockingQueue
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlin.random.Random

/**
 * Publishes H.264 and AAC to an RTMP server as FLV tags. start connects on its own thread: the
 * handshake, then connect, createStream and publish in AMF0 (with Adobe authentication when a user
 * and password are set). Frames queued by sendVideo and sendAudio are then written as chunked
 * messages, and the outcome is reported through connectChecker.
 */
class SrsFlvMuxer(private val connectChecker: ConnectCheckerRtmp) {
  /**
   * CHUNK_SIZE is announced with MSG_SET_CHUNK_SIZE right after the handshake and then splits
   * every outgoing message.
   */
  companion object {
    private const val MSG_SET_CHUNK_SIZE = 1
    private const val MSG_AUDIO = 8
    private const val MSG_VIDEO = 9
    private const val MSG_DATA = 18
    private const val MSG_COMMAND = 20
    private const val CHUNK_SIZE = 4096
    private const val HANDSHAKE_SIZE = 1536
  }

  /**
   * timestamp is in milliseconds; body is the complete FLV tag data that becomes one message.
   */
  private class Frame(val type: Int, val timestamp: Int, val body: ByteArray)
  /**
   * Sentinel that the publish loop compares by identity; it is never written to the socket.
   */
  private val END = Frame(0, 0, ByteArray(0))
  /**
   * Thrown when the rejection text contains "auth", so the failure handler calls onAuthErrorRtmp
   * instead of onConnectionFailedRtmp.
   */
  private class AuthException(message: String) : IOException(message)

  /**
   * Read only when publish writes onMetaData, so set them before start.
   */
  private var width = 0
  private var height = 0
  private var user: String? = null
  private var password: String? = null
  /**
   * Stored without start codes; video sending waits for both.
   */
  private var sps: ByteArray? = null
  private var pps: ByteArray? = null
  private var aacConfig: ByteArray? = null
  /**
   * Whether each track's sequence header has been queued; stop resets them so the next start sends
   * the headers again.
   */
  private var videoStarted = false
  private var audioStarted = false

  // About ten seconds of frames; when the network falls further behind, new frames are dropped.
  private val queue = LinkedBlockingQueue<Frame>(600)
  private var thread: Thread? = null
  /**
   * Volatile because stop closes it from the caller's thread while the publish thread is blocked
   * on it.
   */
  @Volatile
  private var socket: Socket? = null
  private lateinit var input: DataInputStream
  private lateinit var output: DataOutputStream
  /**
   * Inbound chunk size: 128 after each connect, then whatever the server announces.
   */
  private var inChunkSize = 128
  /**
   * Keyed by chunk stream id, so headers of format 1 to 3 can reuse the fields last seen on the
   * same stream.
   */
  private val inHeaders = HashMap<Int, IntArray>()
  private val inBodies = HashMap<Int, ByteArrayOutputStream>()
  /**
   * command increments it before writing, so awaitResult(transactionId) waits for the command just
   * sent.
   */
  private var transactionId = 0
  private var streamId = 0
  private var streamName = ""

  /**
   * stop clears it first, so an exception caused by that stop's socket close is not reported as a
   * failure.
   */
  @Volatile
  private var running = false

  @Volatile
  private var publishing = false

  fun setVideoResolution(width: Int, height: Int) {
    this.width = width
    this.height = height
  }

  fun setAuthorization(user: String, password: String) {
    this.user = user
    this.password = password
  }

  /**
   * url is rtmp[s]://host[:port]/app/streamKey; the last path segment is the stream key.
   */
  fun start(url: String) {
    running = true
    // Every failure ends up in the catch below, and the finally block closes the socket.
    thread = Thread({
      try {
        publish(url)
        while (true) {
          // Blocks until a frame arrives or stop queues END.
          val frame = queue.take()
          if (frame === END) break
          // Video is sent on chunk stream 6 and audio on 4; commands use 3 and control messages
          // use 2.
          val csid = if (frame.type == MSG_VIDEO) 6 else 4
          writeMessage(csid, frame.type, frame.timestamp, streamId, frame.body)
        }
        // A clean end of the broadcast, as the server expects from a publisher that stops.
        command(3, 0, "FCUnpublish", null, streamName)
        command(3, 0, "deleteStream", null, streamId)
      } catch (e: InterruptedException) {
      } catch (e: Exception) {
        // running is true only for a failure that stop did not cause, so the failure callback
        // fires at most once per start.
        if (running) {
          running = false
          publishing = false
          if (e is AuthException) connectChecker.onAuthErrorRtmp()
          else connectChecker.onConnectionFailedRtmp(e.message ?: e.toString())
        }
      } finally {
        close()
      }
    }, "SrsFlvMuxer").apply { start() }
  }

  /**
   * Frames already queued are written first, for up to two seconds; then the connection closes.
   */
  fun stop() {
    // The field is cleared at once, so a second stop call returns here.
    val publishThread = thread ?: return
    thread = null
    running = false
    publishing = false
    // offer fails when the queue is full; the join then waits its full two seconds, and the
    // interrupt ends the blocking take.
    queue.offer(END)
    publishThread.join(2000)
    publishThread.interrupt()
    // Unblocks a connect or read that is still waiting on the server.
    close()
    // Drops leftover frames so the next start does not send them.
    queue.clear()
    videoStarted = false
    audioStarted = false
    connectChecker.onDisconnectRtmp()
  }

  fun setSpsPPs(sps: ByteBuffer, pps: ByteBuffer) {
    // Keeps only the first NAL unit of each buffer; for example, 00 00 00 01 x y becomes x y.
    this.sps = nalUnits(copy(sps)).first()
    this.pps = nalUnits(copy(pps)).first()
  }

  /**
   * Annex B frames become FLV video tags of length-prefixed NAL units. Sending starts at a key
   * frame, preceded by the AVC sequence header built from the SPS and PPS.
   */
  fun sendVideo(h264Buffer: ByteBuffer, info: MediaCodec.BufferInfo) {
    if (!publishing) return
    val keyFrame = info.flags and MediaCodec.BUFFER_FLAG_KEY_FRAME != 0
    // Microseconds to milliseconds: 1,234,567 µs gives 1234.
    val timestamp = (info.presentationTimeUs / 1000).toInt()
    if (!videoStarted) {
      val sps = sps ?: return
      val pps = pps ?: return
      // Frames before the first key frame are dropped, because a receiver can only begin decoding
      // at a key frame.
      if (!keyFrame) return
      val config = ByteArrayOutputStream()
      // Five tag header bytes, then the decoder configuration, which copies SPS bytes 1 to 3,
      // followed by one SPS and one PPS.
      config.write(byteArrayOf(0x17, 0, 0, 0, 0, 1, sps[1], sps[2], sps[3], 0xff.toByte(), 0xe1.toByte()))
      // Two-byte big-endian length, since write keeps the low eight bits: a size of 300 gives 0x01
      // 0x2c.
      config.write(sps.size shr 8); config.write(sps.size); config.write(sps)
      config.write(1)
      config.write(pps.size shr 8); config.write(pps.size); config.write(pps)
      queue.offer(Frame(MSG_VIDEO, timestamp, config.toByteArray()))
      videoStarted = true
    }
    val body = ByteArrayOutputStream()
    // The five-byte header differs between key frames and other frames only in its first byte.
    body.write(byteArrayOf((if (keyFrame) 0x17 else 0x27).toByte(), 1, 0, 0, 0))
    for (nal in nalUnits(copy(h264Buffer, info))) {
      // A four-byte big-endian length replaces each start code: a 1000-byte unit is prefixed by 00
      // 00 03 e8.
      body.write(ByteBuffer.allocate(4).putInt(nal.size).array())
      body.write(nal)
    }
    queue.offer(Frame(MSG_VIDEO, timestamp, body.toByteArray()))
  }

  /**
   * The encoder's codec config buffer is the AudioSpecificConfig; it goes out as the AAC sequence
   * header before the first raw frame.
   */
  fun sendAudio(aacBuffer: ByteBuffer, info: MediaCodec.BufferInfo) {
    // The codec config is stored even while not publishing, so a later start can still send it.
    if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
      aacConfig = copy(aacBuffer, info)
      return
    }
    if (!publishing) return
    val timestamp = (info.presentationTimeUs / 1000).toInt()
    if (!audioStarted) {
      val config = aacConfig ?: return
      // The second byte is 0 for the sequence header and 1 for raw frames, as on the line below.
      queue.offer(Frame(MSG_AUDIO, timestamp, byteArrayOf(0xaf.toByte(), 0) + config))
      audioStarted = true
    }
    queue.offer(Frame(MSG_AUDIO, timestamp, byteArrayOf(0xaf.toByte(), 1) + copy(aacBuffer, info)))
  }

  private fun publish(url: String) {
    val match = Regex("^(rtmps?)://([^/:]+)(?::(\\d+))?/(.+)/([^/]+)$").find(url)
      ?: throw IOException("Invalid RTMP URL: $url")
    val (scheme, host, port, app, stream) = match.destructured
    streamName = stream
    val tls = scheme == "rtmps"
    // Without a port, rtmps uses 443 and rtmp uses 1935.
    val address = InetSocketAddress(host, port.toIntOrNull() ?: if (tls) 443 else 1935)
    val user = user
    // With a user set, the first connect is expected to fail with reason=needauth and carry the
    // salt and challenge.
    var error = connect(address, tls, if (user != null) "$app?authmod=adobe&user=$user" else app)
    if (error != null && user != null && error.contains("reason=needauth")) {
      // The second connection repeats the user and adds the computed response.
      error = connect(address, tls, "$app?authmod=adobe&user=$user" + adobeResponse(error))
      if (error == null) connectChecker.onAuthSuccessRtmp()
    }
    if (error != null) {
      throw if (error.contains("auth")) AuthException(error) else IOException(error)
    }

    command(3, 0, "releaseStream", null, stream)
    command(3, 0, "FCPublish", null, stream)
    command(3, 0, "createStream", null)
    // The reply matches the id that createStream received.
    val result = awaitResult(transactionId)
    // The fourth reply value is the new stream id, read as an AMF number, which arrives as a
    // Double.
    streamId = (result.getOrNull(3) as? Double)?.toInt() ?: throw IOException("createStream failed")
    command(8, streamId, "publish", null, stream, "live")
    while (true) {
      val status = readCommand()
      // Other commands are skipped, and the first onStatus decides the outcome: any code other
      // than NetStream.Publish.Start fails.
      if (status.firstOrNull() != "onStatus") continue
      val code = (status.getOrNull(3) as? Map<*, *>)?.get("code") as? String
      if (code == "NetStream.Publish.Start") break
      throw IOException(code ?: "publish failed")
    }
    val metadata = ByteArrayOutputStream()
    DataOutputStream(metadata).apply {
      amf(this, "@setDataFrame")
      amf(this, "onMetaData")
      amf(this, mapOf("width" to width, "height" to height, "videocodecid" to 7, "audiocodecid" to 10))
    }
    writeMessage(4, MSG_DATA, 0, streamId, metadata.toByteArray())
    // If stop ran during publish, publishing is cleared again and no success is reported.
    publishing = true
    if (!running) {
      publishing = false
      return
    }
    connectChecker.onConnectionSuccessRtmp()
  }

  /**
   * Opens the connection and sends connect. Returns null on _result, else the server's reason.
   */
  private fun connect(address: InetSocketAddress, tls: Boolean, app: String): String? {
    // Closes the socket of a rejected first attempt before the authenticated retry.
    close()
    // Assigned before connecting, so stop's close can abort a connect that is still pending,
    // within the 10-second timeout.
    val plain = Socket().also { socket = it }
    plain.connect(address, 10000)
    // TLS is layered over the connected plain socket, and its session hostname is verified before
    // any data is sent.
    val connected = if (tls) {
      ((SSLSocketFactory.getDefault() as SSLSocketFactory)
        .createSocket(plain, address.hostString, address.port, true) as SSLSocket).also {
        socket = it
        if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(address.hostString, it.session)) {
          throw SSLPeerUnverifiedException("Hostname ${address.hostString} not verified")
        }
      }
    } else plain
    input = DataInputStream(BufferedInputStream(connected.getInputStream()))
    output = DataOutputStream(BufferedOutputStream(connected.getOutputStream()))
    // Chunk and transaction state is per connection, so the retry starts afresh.
    inChunkSize = 128
    inHeaders.clear()
    inBodies.clear()
    transactionId = 0

    // Simple handshake: C0 and C1, then S0 and S1, C2 as the echo of S1, and S2.
    val c1 = Random.nextBytes(HANDSHAKE_SIZE).apply { fill(0, 0, 8) }
    output.write(3)
    output.write(c1)
    output.flush()
    // S0, the server's version byte, is read and ignored.
    input.readUnsignedByte()
    val s1 = ByteArray(HANDSHAKE_SIZE).also { input.readFully(it) }
    output.write(s1)
    output.flush()
    input.readFully(ByteArray(HANDSHAKE_SIZE))

    // Sent before connect, so every later message uses 4096-byte chunks.
    writeMessage(2, MSG_SET_CHUNK_SIZE, 0, 0, ByteBuffer.allocate(4).putInt(CHUNK_SIZE).array())
    val tcUrl = "${if (tls) "rtmps" else "rtmp"}://${address.hostString}:${address.port}/$app"
    command(3, 0, "connect", mapOf(
      "app" to app, "type" to "nonprivate", "flashVer" to "FMLE/3.0 (compatible; FMSc/1.0)",
      "swfUrl" to tcUrl, "tcUrl" to tcUrl
    ))
    val reply = awaitResult(transactionId)
    // Otherwise the description is returned, or failing that the code, or a fixed text.
    if (reply[0] == "_result") return null
    val info = reply.getOrNull(3) as? Map<*, *>
    return (info?.get("description") ?: info?.get("code") ?: "connect rejected").toString()
  }

  private fun adobeResponse(description: String): String {
    // For "...?reason=needauth&user=u&salt=S&challenge=C" this maps salt to S and challenge to C;
    // a key without '=' maps to "".
    val query = description.substringAfter('?').split('&')
      .associate { it.substringBefore('=') to it.substringAfter('=', "") }
    val opaque = query["opaque"]
    // Eight hex digits of a random int; a negative int formats as its 32-bit pattern, so -1 gives
    // ffffffff.
    val challenge = "%08x".format(Random.nextInt())
    // When opaque is present it is used in place of the server challenge.
    val hash = md5Base64(user + query["salt"].orEmpty() + password) + (opaque ?: query["challenge"].orEmpty())
    return "&challenge=$challenge&response=${md5Base64(hash + challenge)}" + (opaque?.let { "&opaque=$it" } ?: "")
  }

  /**
   * MD5 over the platform default charset, encoded as Base64 without line breaks.
   */
  private fun md5Base64(text: String): String =
    Base64.encodeToString(MessageDigest.getInstance("MD5").digest(text.toByteArray()), Base64.NO_WRAP)

  private fun command(csid: Int, messageStreamId: Int, name: String, vararg args: Any?) {
    val body = ByteArrayOutputStream()
    DataOutputStream(body).apply {
      amf(this, name)
      // The first command after connect is numbered 1.
      amf(this, ++transactionId)
      args.forEach { amf(this, it) }
    }
    writeMessage(csid, MSG_COMMAND, 0, messageStreamId, body.toByteArray())
  }

  /**
   * Blocks until a matching reply arrives or the socket closes; _error replies are also returned,
   * so callers inspect the first value.
   */
  private fun awaitResult(transaction: Int): List<Any?> {
    while (true) {
      val reply = readCommand()
      if ((reply.firstOrNull() == "_result" || reply.firstOrNull() == "_error") &&
        (reply.getOrNull(1) as? Double)?.toInt() == transaction) return reply
    }
  }

  /**
   * Reads messages until an AMF0 command arrives; a chunk size change is applied on the way.
   */
  private fun readCommand(): List<Any?> {
    while (true) {
      val header = input.readUnsignedByte()
      val format = header shr 6
      // Chunk stream ids 0 and 1 mean the id is extended: 0 gives 64 + next byte, and 1 gives 64 +
      // b1 + b2 × 256.
      val csid = when (header and 0x3f) {
        0 -> 64 + input.readUnsignedByte()
        1 -> 64 + input.readUnsignedByte() + input.readUnsignedByte() * 256
        else -> header and 0x3f
      }
      // length, type, extended timestamp flag
      val previous = inHeaders.getOrPut(csid) { IntArray(3) }
      // Format 0 carries timestamp, length, type and stream id; 1 omits the stream id; 2 has only
      // the timestamp; 3 reuses everything.
      if (format < 3) {
        val timestamp = read24()
        if (format < 2) {
          previous[0] = read24()
          previous[1] = input.readUnsignedByte()
        }
        // The message stream id is read and discarded.
        if (format == 0) input.readInt()
        // A timestamp field of 0xffffff means an extended timestamp follows; the flag is kept for
        // the format 3 chunks after it.
        previous[2] = if (timestamp == 0xffffff) 1 else 0
      }
      if (previous[2] == 1) input.readInt()
      val body = inBodies.getOrPut(csid) { ByteArrayOutputStream() }
      // A 300-byte message with a 128-byte chunk size arrives as 128, 128 and 44 bytes.
      val chunk = ByteArray(minOf(inChunkSize, previous[0] - body.size()))
      input.readFully(chunk)
      body.write(chunk)
      if (body.size() < previous[0]) continue
      // Cleared, so the next message on this chunk stream starts an empty body.
      inBodies.remove(csid)
      val message = DataInputStream(body.toByteArray().inputStream())
      // Only chunk size changes and commands are acted on; every other type is read and discarded.
      when (previous[1]) {
        MSG_SET_CHUNK_SIZE -> inChunkSize = message.readInt()
        MSG_COMMAND -> return ArrayList<Any?>().apply { while (message.available() > 0) add(amfRead(message)) }
      }
    }
  }

  private fun read24(): Int =
    (input.readUnsignedByte() shl 16) or (input.readUnsignedByte() shl 8) or input.readUnsignedByte()

  /**
   * One message: a type 0 chunk header, then type 3 headers between chunks of CHUNK_SIZE.
   */
  private fun writeMessage(csid: Int, type: Int, timestamp: Int, messageStreamId: Int, body: ByteArray) {
    // Timestamps of 0xffffff ms or more, about 4.66 hours, are written in the four-byte extended
    // field.
    val extended = timestamp >= 0xffffff
    // A format 0 header is the chunk stream id itself, so ids must stay below 64, as all used ids
    // (2 to 8) do.
    output.write(csid)
    val stamp = if (extended) 0xffffff else timestamp
    output.write(byteArrayOf((stamp shr 16).toByte(), (stamp shr 8).toByte(), stamp.toByte(),
      (body.size shr 16).toByte(), (body.size shr 8).toByte(), body.size.toByte(), type.toByte()))
    // Little-endian, so stream id 1 is written as 01 00 00 00.
    output.writeInt(Integer.reverseBytes(messageStreamId))
    if (extended) output.writeInt(timestamp)
    var position = 0
    while (true) {
      // A 10000-byte body is sent as 4096, 4096 and 1808 bytes, with two 0xc0|csid headers between
      // them; an empty body writes only the header.
      val length = minOf(CHUNK_SIZE, body.size - position)
      output.write(body, position, length)
      position += length
      if (position >= body.size) break
      output.write(0xc0 or csid)
      if (extended) output.writeInt(timestamp)
    }
    output.flush()
  }

  /**
   * Markers: 0 number (ints too, as doubles), 1 boolean, 2 string, 3 object ending in an empty key
   * and 9, 5 null; other types write nothing.
   */
  private fun amf(out: DataOutputStream, value: Any?) {
    when (value) {
      null -> out.write(5)
      is Number -> { out.write(0); out.writeDouble(value.toDouble()) }
      is Boolean -> { out.write(1); out.write(if (value) 1 else 0) }
      is String -> { out.write(2); amfString(out, value) }
      is Map<*, *> -> {
        out.write(3)
        value.forEach { (key, item) -> amfString(out, key.toString()); amf(out, item) }
        out.write(byteArrayOf(0, 0, 9))
      }
    }
  }

  private fun amfString(out: DataOutputStream, value: String) {
    val bytes = value.toByteArray()
    out.writeShort(bytes.size)
    out.write(bytes)
  }

  /**
   * Marker 8 skips its count and reads properties like an object, 10 reads a counted list, 12
   * reads a long string; any other marker yields null.
   */
  private fun amfRead(input: DataInputStream): Any? = when (input.readUnsignedByte()) {
    0 -> input.readDouble()
    1 -> input.readUnsignedByte() != 0
    2 -> String(ByteArray(input.readUnsignedShort()).also { input.readFully(it) })
    3 -> amfProperties(input)
    8 -> { input.readInt(); amfProperties(input) }
    10 -> List(input.readInt()) { amfRead(input) }
    12 -> String(ByteArray(input.readInt()).also { input.readFully(it) })
    else -> null
  }

  private fun amfProperties(input: DataInputStream): Map<String, Any?> {
    val properties = LinkedHashMap<String, Any?>()
    while (true) {
      val key = String(ByteArray(input.readUnsignedShort()).also { input.readFully(it) })
      // The object ends at an empty key followed by marker 9.
      if (key.isEmpty() && input.readUnsignedByte() == 9) return properties
      properties[key] = amfRead(input)
    }
  }

  private fun close() {
    try {
      socket?.close()
    } catch (e: IOException) {
    }
  }

  private fun copy(buffer: ByteBuffer, info: MediaCodec.BufferInfo? = null): ByteArray {
    // Duplicated so the caller's buffer position and limit stay unchanged; with info, only offset
    // to offset + size is copied.
    val source = buffer.duplicate()
    if (info != null) {
      source.position(info.offset)
      source.limit(info.offset + info.size)
    }
    return ByteArray(source.remaining()).also { source.get(it) }
  }

  /**
   * Splits Annex B data on its 3- and 4-byte start codes; data without one is a single NAL unit.
   */
  private fun nalUnits(data: ByteArray): List<ByteArray> {
    val starts = ArrayList<Int>()
    var i = 0
    while (i + 2 < data.size) {
      if (data[i].toInt() == 0 && data[i + 1].toInt() == 0 && data[i + 2].toInt() == 1) {
        starts.add(i + 3)
        i += 3
      } else i++
    }
    if (starts.isEmpty()) return listOf(data)
    return starts.mapIndexed { n, start ->
      var end = if (n + 1 < starts.size) starts[n + 1] - 3 else data.size
      while (end > start && data[end - 1].toInt() == 0) end--
      data.copyOfRange(start, end)
    }
  }
}
