/*
 * Encodes a 3-second test pattern and a sine tone with ffmpeg, starts ffmpeg as an RTMP listener
 * for one client, and feeds the H.264 NAL units and AAC frames to Streamer as an encoder's
 * callbacks would. The codec config (SPS, PPS, AudioSpecificConfig) is handed over before
 * startMuxer, then the samples go in timestamp order. The listener writes out.flv, which ffprobe
 * checks for both streams. Checker's latches and fps list record what the streamer reports; a
 * second test expects a failure report when nothing listens.
 */
package com.dalvenix.android.lib.rendermesh

import android.app.Application
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.view.Surface
import com.dalvenix.android.lib.rendermesh.rtmp.ConnectCheckerRtmp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Streams to Debian's ffmpeg listening as an RTMP server on a loopback port; the test plays the
 * encoders with H.264 and AAC that ffmpeg makes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreamerTest {
    /**
     * Working directory of every ffmpeg process: inputs, server.log and out.flv all live here.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private class Sample(val pts: Long, val video: Boolean, val flags: Int, val data: ByteArray)

    /**
     * The latches let the test thread block, with a timeout, until a connection or failure report
     * arrives.
     */
    private class Checker : ConnectCheckerRtmp {
        val connected = CountDownLatch(1)
        val failed = CountDownLatch(1)
        val fps = mutableListOf<Int>()
        override fun onConnectionSuccessRtmp() = connected.countDown()
        override fun onConnectionFailedRtmp(reason: String?) = failed.countDown()
        override fun onDisconnectRtmp() {}
        override fun onAuthErrorRtmp() {}
        override fun onAuthSuccessRtmp() {}
        override fun onFps(fps: Int) { this.fps.add(fps) }
    }

    @Test
    fun publishesH264AndAacThatTheServerRecords() {
        val dir = tmp.root
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=320x240:rate=30", "-t", "3", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-bf", "0", "-g", "30", "-f", "h264", "v.h264")
        ffmpeg("-f", "lavfi", "-i", "sine=sample_rate=44100", "-t", "3", "-c:a", "aac", "-f", "adts", "a.aac")
        // Binding port 0 and closing the socket at once yields a free port for ffmpeg to listen
        // on.
        val port = ServerSocket(0).use { it.localPort }
        val url = "rtmp://127.0.0.1:$port/live/key"
        val server = ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-listen", "1", "-timeout", "20", "-i", url, "-c", "copy", "out.flv")
            .directory(dir).redirectErrorStream(true).redirectOutput(File(dir, "server.log")).start()
        // Waits for the listening socket (a probe connection would take ffmpeg's only client); the
        // server gives up by itself after 20 s without a client.
        val listening = "0100007F:%04X 00000000:0000 0A".format(port)
        while (server.isAlive && !File("/proc/net/tcp").readText().contains(listening)) Thread.sleep(50)

        val checker = Checker()
        withRender { render ->
            val streamer = Streamer(render, checker)
            val nals = nalUnits(File(dir, "v.h264").readBytes())
            // NAL types 7 and 8 are SPS and PPS; annexB prefixes a 00 00 00 01 start code.
            streamer.onSPSandPPS(annexB(nals.first { type(it) == 7 }), annexB(nals.first { type(it) == 8 }))
            // AudioSpecificConfig of AAC-LC, 44.1 kHz, mono, as an encoder hands it over first.
            streamer.getAacData(ByteBuffer.wrap(byteArrayOf(0x12, 0x08)), info(2, 0, MediaCodec.BUFFER_FLAG_CODEC_CONFIG))
            streamer.startMuxer(url, 320, 240, "", "")
            assertTrue(checker.connected.await(10, TimeUnit.SECONDS))

            val samples = mutableListOf<Sample>()
            var pending = ByteArray(0)
            var frame = 0L
            // Other non-slice NALs gather in pending and ride with the next slice (type 1, or 5
            // for IDR). With -bf 0 decode order is presentation order, so frame 3 gets pts 100000
            // µs.
            for (nal in nals.filter { type(it) != 7 && type(it) != 8 }) {
                pending += annexB(nal).array()
                if (type(nal) == 1 || type(nal) == 5) {
                    val flags = if (type(nal) == 5) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                    samples.add(Sample(frame++ * 1_000_000L / 30, true, flags, pending))
                    pending = ByteArray(0)
                }
            }
            val aac = File(dir, "a.aac").readBytes()
            var i = 0
            frame = 0L
            while (i < aac.size) {
                // ADTS frame length, header included; the 7-byte header is dropped as an encoder would.
                val length = ((aac[i + 3].toInt() and 3) shl 11) or ((aac[i + 4].toInt() and 0xff) shl 3) or ((aac[i + 5].toInt() and 0xff) shr 5)
                // Each AAC frame holds 1024 samples, so frame 1 gets pts 1024000000 / 44100 =
                // 23219 µs.
                samples.add(Sample(frame++ * 1024 * 1_000_000L / 44100, false, 0, aac.copyOfRange(i + 7, i + length)))
                i += length
            }
            // sortedBy is stable, so at equal pts (both at 0) video stays ahead of audio.
            for (sample in samples.sortedBy { it.pts }) {
                val info = info(sample.data.size, sample.pts, sample.flags)
                if (sample.video) streamer.getH264Data(ByteBuffer.wrap(sample.data), info)
                else streamer.getAacData(ByteBuffer.wrap(sample.data), info)
            }
            streamer.stopMuxer()
        }
        // With -c copy the listener ends once the stream is stopped, or after its 20 s timeout.
        assertTrue(server.waitFor(20, TimeUnit.SECONDS))
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,width,height", "-of", "csv=p=0", "out.flv")
            .directory(dir).start().inputStream.bufferedReader().readText()
        assertTrue(probe, probe.contains("video,320,240"))
        assertTrue(probe, probe.contains("audio"))
        // Reports at seconds 1 and 2 of the 90 frames.
        assertEquals(2, checker.fps.size)
        assertTrue(checker.fps.toString(), checker.fps.all { it in 30..31 })
    }

    @Test
    fun reportsConnectionFailedWhenNoServerListens() {
        val checker = Checker()
        withRender { render ->
            val streamer = Streamer(render, checker)
            // A freshly freed port, so the connection attempt is refused.
            streamer.startMuxer("rtmp://127.0.0.1:${ServerSocket(0).use { it.localPort }}/live/key", 320, 240, "", "")
            assertTrue(checker.failed.await(10, TimeUnit.SECONDS))
            streamer.stopMuxer()
        }
    }

    /**
     * The finally block destroys the surface and joins, so the render thread ends even when an
     * assertion fails.
     */
    private fun withRender(block: (RenderThread) -> Unit) {
        val render = RenderThread(RuntimeEnvironment.getApplication().resources) {}
        render.surfaceCreated(Surface(SurfaceTexture(0)))
        try {
            block(render)
        } finally {
            render.surfaceDestroyed()
            render.join()
        }
    }

    private fun ffmpeg(vararg args: String) {
        val process = ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-y", *args).directory(tmp.root).inheritIO().start()
        assertEquals(0, process.waitFor())
    }

    private fun info(size: Int, pts: Long, flags: Int) = MediaCodec.BufferInfo().apply { set(0, size, pts, flags) }

    /**
     * The low five bits of the first NAL byte are nal_unit_type.
     */
    private fun type(nal: ByteArray) = nal[0].toInt() and 0x1f

    private fun annexB(nal: ByteArray): ByteBuffer = ByteBuffer.wrap(byteArrayOf(0, 0, 0, 1) + nal)

    /**
     * Each 00 00 01 match starts a unit. A 4-byte start code is found at its last three bytes, and
     * the loop trims trailing zeros, so 00 00 01 41 AA 00 00 00 01 65 gives [41 AA] and [65].
     */
    private fun nalUnits(data: ByteArray): List<ByteArray> {
        val starts = (0 until data.size - 2).filter { data[it].toInt() == 0 && data[it + 1].toInt() == 0 && data[it + 2].toInt() == 1 }
        return starts.mapIndexed { n, start ->
            var end = if (n + 1 < starts.size) starts[n + 1] else data.size
            while (data[end - 1].toInt() == 0) end--
            data.copyOfRange(start + 3, end)
        }
    }
}
