/*
 * Drives the owner streaming screen end to end under Robolectric, running ffmpeg and ffprobe as
 * outside processes. InputSurfaceCodec and EncoderFrames work together: each frame stamped on the
 * encoder's surface comes out as one H.264 key frame. FrameAlignedAudioRecord paces the
 * microphone, and PdfBoxRenderer draws PDF pages. ThumbnailResolver, Gallery and Documents serve
 * the media store and the picked document. Each test signs in against the StubServer and starts
 * OwnerPortActivity with main's extras through launch. It then polls with idle, which advances the
 * main looper, until the flow reaches the state under test.
 */
package com.dalvenix.android.apps.lilayaware.ui

import android.content.ContentProvider
import android.app.Activity
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.provider.OpenableColumns
import com.dalvenix.android.apps.lilayaware.adapter.PdfPageAdapter
import com.dalvenix.android.apps.lilayaware.utility.PermitUtil
import java.io.FileInputStream
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.widget.EditText
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.wifi.aware.WifiAwareManager
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.os.Binder
import android.os.CancellationSignal
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.util.Range
import android.util.Size
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceView
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.data.ApiUser
import com.dalvenix.android.apps.lilayaware.data.Result
import com.dalvenix.android.apps.lilayaware.service.ApiRepository
import com.dalvenix.android.apps.lilayaware.service.LiveLatteRepository
import com.dalvenix.android.apps.lilayaware.service.NetworkModule
import com.dalvenix.android.apps.lilayaware.utility.AppUtil
import com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.SceneViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamState
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel
import java.io.File
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.TimeZone
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowWifiAwareManager
import org.robolectric.shadows.StreamConfigurationMapBuilder
import stubs.StubServer

/**
 * The owner studio as main's stream screens start it, on Robolectric's camera, Wi-Fi Aware, codec
 * and EGL shadows, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OwnerActivityTest.InputSurfaceCodec::class, OwnerActivityTest.FrameAlignedAudioRecord::class,
    OwnerActivityTest.ThumbnailResolver::class, OwnerActivityTest.EncoderFrames::class])
class OwnerActivityTest {
    /**
     * Robolectric's codec has no input surface and encodes nothing. This one gives what a phone's
     * encoders give, with one H.264 key frame and one AAC frame that Debian's ffmpeg makes: the
     * encoder's render draws into an input surface, and the H.264 output format has SPS and PPS.
     */
    @Implements(MediaCodec::class)
    class InputSurfaceCodec : ShadowMediaCodec() {
        /**
         * Set once this codec has made an input surface, which marks it as the video encoder; the
         * audio encoder never sets it.
         */
        private var surface = false
        /**
         * Used for audio only: false until the first buffer has been replaced by the codec config.
         */
        private var configured = false

        @Implementation
        protected fun createInputSurface(): Surface {
            // Puts SPS and PPS into the output format as csd-0 and csd-1 before the surface is
            // handed back. getValue throws if ffmpeg's output lacked either unit.
            outputFormat.setByteBuffer("csd-0", ByteBuffer.wrap(h264.getValue(7)))
            outputFormat.setByteBuffer("csd-1", ByteBuffer.wrap(h264.getValue(8)))
            // Setting the flag here sends this codec's later input and output through the video
            // branches below.
            return Surface(SurfaceTexture(0)).also { surface = true }
        }

        /** Each frame drawn into the input surface comes out of the encoder as the key frame. */
        @Implementation
        override fun native_dequeueOutputBuffer(info: MediaCodec.BufferInfo, timeoutUs: Long): Int {
            // getAndUpdate returns the count before it drops by one, and the count never goes
            // below zero. With 2 frames stamped, the first two polls each inject a key frame and a
            // third poll injects none.
            if (surface && EncoderFrames.drawn.getAndUpdate { maxOf(it - 1, 0) } > 0) {
                // Takes a free input slot of the shadow codec, fills it with the picture unit and
                // queues it with the key-frame flag and a timestamp in microseconds. The queue
                // call goes through native_queueInputBuffer below, which passes video straight on.
                val index = native_dequeueInputBuffer(0)
                val frame = h264.getValue(5)
                getBuffer(true, index).put(frame)
                native_queueInputBuffer(index, 0, frame.size, System.nanoTime() / 1000, MediaCodec.BUFFER_FLAG_KEY_FRAME)
            }
            // The parent's dequeue then runs as usual.
            return super.native_dequeueOutputBuffer(info, timeoutUs)
        }

        /** The AAC encoder's first output is its AudioSpecificConfig (LC, 44.1 kHz, stereo); each later buffer of sound comes out as the AAC frame. */
        @Implementation
        override fun native_queueInputBuffer(index: Int, offset: Int, size: Int, presentationTimeUs: Long, flags: Int) {
            // Video buffers pass through unchanged.
            if (surface) return super.native_queueInputBuffer(index, offset, size, presentationTimeUs, flags)
            // The first audio buffer's content is replaced by the two config bytes and flagged
            // CODEC_CONFIG, whatever flags the caller gave. Each later buffer carries the AAC
            // frame under the caller's flags.
            val frame = if (configured) aac else byteArrayOf(0x12, 0x10)
            // clear() resets the position, so the frame is written from 0, matching the offset 0
            // that is queued.
            getBuffer(true, index).clear().put(frame)
            super.native_queueInputBuffer(index, 0, frame.size, presentationTimeUs, if (configured) flags else MediaCodec.BUFFER_FLAG_CODEC_CONFIG)
            configured = true
        }

        companion object {
            /** A 32x32 key frame's NAL units by type (7 SPS, 8 PPS, 5 the picture), each after a start code. */
            private val h264 by lazy {
                // ISO_8859_1 maps each byte to one char and back, so splitting the stream as text
                // on the three-byte start code keeps every byte. drop(1) removes whatever comes
                // before the first start code. The low five bits of each unit's first byte give
                // its type key, and each unit is stored with a four-byte start code in front. A
                // four-byte start code leaves its leading zero at the end of the unit before it,
                // and trimEnd removes that zero. If a type appears twice, associate keeps the
                // later unit.
                String(ffmpeg("-f", "lavfi", "-i", "testsrc=size=32x32", "-frames:v", "1", "-pix_fmt", "yuv420p", "-c:v", "libx264", "-f", "h264"), Charsets.ISO_8859_1)
                    .split("\u0000\u0000\u0001").drop(1)
                    .associate { (it[0].code and 0x1f) to ("\u0000\u0000\u0000\u0001" + it.trimEnd('\u0000')).toByteArray(Charsets.ISO_8859_1) }
            }

            /** One AAC frame without its 7-byte ADTS header. */
            private val aac by lazy { ffmpeg("-f", "lavfi", "-i", "sine=sample_rate=44100", "-ac", "2", "-frames:a", "1", "-c:a", "aac", "-f", "adts").drop(7).toByteArray() }

            /**
             * ffmpeg must be on the PATH. -nostdin keeps it from reading the test's input, and "-"
             * sends the encoded result to stdout, which is read to the end. Error messages go to
             * the test's own stderr.
             */
            private fun ffmpeg(vararg args: String): ByteArray = ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", *args, "-")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start().inputStream.use { it.readBytes() }
        }
    }

    /** Robolectric's EGL stamps no frame; each frame stamped for an encoder's input surface is one drawn into it. */
    @Implements(EGLExt::class)
    class EncoderFrames {
        companion object {
            /**
             * Shared between the render thread, which counts frames up, and the video codec's
             * output polling, which counts them down.
             */
            val drawn = AtomicInteger()

            /**
             * Returns true for every stamp, since the count after incrementing is at least 1.
             */
            @JvmStatic
            @Implementation
            fun eglPresentationTimeANDROID(display: EGLDisplay, surface: EGLSurface, time: Long) = drawn.incrementAndGet() > 0
        }
    }

    /**
     * A phone's minimum microphone buffer is whole frames; Robolectric's (2 x rate / 4 bytes) is half a
     * stereo frame at 44.1 kHz, which AudioRecord refuses once the muxer takes five of it. In place of
     * Robolectric's AudioRecord shadow; the microphone gives silence as fast as a phone's gives sound.
     */
    @Implements(AudioRecord::class)
    class FrameAlignedAudioRecord {
        @Implementation
        protected fun native_read_in_byte_array(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
            // Sleeps in proportion to the bytes asked for, at 176 400 bytes a second. For example,
            // 3584 bytes take 3 584 000 / 176 400 = 20 ms after integer division. The array is
            // left as it is, and the whole size is reported as read.
            Thread.sleep(size * 1000L / 176_400)
            return size
        }

        companion object {
            /**
             * Gives 3584 for any rate, channel mask and format.
             */
            @JvmStatic
            @Implementation
            fun native_get_min_buff_size(sampleRate: Int, channels: Int, format: Int) = 3584
        }
    }

    /** Robolectric's image decoder reads no file descriptor, where a phone's thumbnail comes from; this one decodes the photo's stream. */
    @Implements(ContentResolver::class)
    class ThumbnailResolver : ShadowContentResolver() {
        /**
         * Ignores the requested size and the cancellation signal and decodes the full image from
         * the resolver's stream. With Gallery registered, the thumbnail is the 40x30 photo that
         * the scene test writes.
         */
        @Implementation
        fun loadThumbnail(uri: Uri, size: Size, signal: CancellationSignal?): Bitmap =
            RuntimeEnvironment.getApplication().contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
    }

    /** The phone's gallery: one photo, as MediaStore lists and opens it, and one movie that can be saved into it. */
    open class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns one row with _ID 1, so the gallery always lists exactly one photo.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID)).apply { addRow(arrayOf(1L)) }
        override fun getType(uri: Uri) = "image/png"
        /**
         * Write mode opens movie.mp4, the file the recording test checks; any other mode opens
         * photo.png. Both files are in the app's cache directory.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(
            File(context!!.cacheDir, if (mode == "w") "movie.mp4" else "photo.png"), ParcelFileDescriptor.parseMode(mode))
        /**
         * Insert always succeeds with row 1 under the given uri. Update and delete report no rows
         * changed.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = Uri.withAppendedPath(uri, "1")
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    /** The phone's documents, as the system's picker hands one over: its name, size and bytes. */
    class Documents : Gallery() {
        /**
         * The file the PDF test saves before it registers this provider.
         */
        private val pdf get() = File(context!!.cacheDir, "talk.pdf")
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf("Talk slides.pdf", pdf.length())) }
        /**
         * Opens the file read-only, whatever mode is asked for.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /** Robolectric has no PdfRenderer; this one reads the document and draws its pages with PDFBox, at 72 dpi as a phone's does. */
    @Implements(PdfRenderer::class)
    class PdfBoxRenderer {
        /**
         * The PdfRenderer being shadowed. It is passed to each page's constructor so the page
         * shadow can reach this document.
         */
        @RealObject
        private lateinit var renderer: PdfRenderer
        /**
         * Public so the Page shadow can read it through Shadow.extract.
         */
        lateinit var document: PDDocument

        @Implementation
        protected fun __constructor__(input: ParcelFileDescriptor) {
            // Reads the whole descriptor into memory and parses it with PDFBox; a bad document
            // throws from the constructor.
            document = Loader.loadPDF(FileInputStream(input.fileDescriptor).readBytes())
        }

        @Implementation
        protected fun getPageCount() = document.numberOfPages

        /**
         * Calls the real Page constructor by reflection, which Robolectric sends to
         * Page.__constructor__ below.
         */
        @Implementation
        protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ReflectionHelpers.ClassParameter.from(PdfRenderer::class.java, renderer), ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, index))

        @Implements(PdfRenderer.Page::class)
        class Page {
            private lateinit var document: PDDocument
            private var index = 0
            // The page's media box in points, read again on each access.
            private val box get() = document.getPage(index).mediaBox

            @Implementation
            protected fun __constructor__(renderer: PdfRenderer, index: Int) {
                document = Shadow.extract<PdfBoxRenderer>(renderer).document
                this.index = index
            }

            // Truncated to whole points, so a 110.0-point width gives 110.
            @Implementation
            protected fun getWidth() = box.width.toInt()

            @Implementation
            protected fun getHeight() = box.height.toInt()

            @Implementation
            protected fun render(destination: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {
                // The scale is the bitmap's width over the page's width. A 110-point page drawn
                // into a 220-pixel bitmap therefore renders at scale 2. Clip, transform and mode
                // are ignored.
                val image = PDFRenderer(document).renderImage(index, destination.width / box.width)
                // Clamped to the bitmap, so an image one pixel larger from rounding is cut instead
                // of overflowing.
                val (width, height) = minOf(image.width, destination.width) to minOf(image.height, destination.height)
                // Copies the ARGB pixels into the bitmap's top-left corner, row by row, width
                // pixels to a row.
                destination.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height)
            }

            @Implementation
            protected fun close() = Unit
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test instance starts its own StubServer, which stop() shuts down.
     */
    private val server = StubServer().start()
    private val api = ApiRepository(NetworkModule.provideApiService())
    /**
     * Set only by the live test, and destroyed after it.
     */
    private var rtmpServer: Process? = null

    @After
    fun stop() {
        rtmpServer?.destroy()
        server.stop()
    }

    /**
     * Steps the main looper 50 ms of Robolectric time at a time, with 20 ms real sleeps so
     * background threads can run. It stops when the condition holds or when `seconds` of
     * Robolectric uptime have passed, and returns the last check. With 15 seconds that is about
     * 300 steps, unless other code moves the clock. With the default condition, it simply runs for
     * the whole time.
     */
    private fun idle(until: () -> Boolean = { false }, seconds: Int = 15): Boolean {
        val end = SystemClock.uptimeMillis() + seconds * 1000L
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return true
            Thread.sleep(20)
        } while (SystemClock.uptimeMillis() < end)
        return until()
    }

    /** An account signed in on this phone, its token kept as the sign-in keeps it. */
    private fun signIn(email: String = "owner@example.com"): ApiUser = runBlocking {
        // The sign-up result is ignored, so an account that already exists still signs in below.
        api.signup(app.getString(R.string.email), "", email, "password1", "Owner", null)
        // The device id matches the ANDROID_ID that launch writes.
        val user = (api.signin(email, "password1", "0123456789abcdef") as Result.Success).data
        // commit writes synchronously, so the token is stored before any activity reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("sign_token", user.token).commit()
        user
    }

    /** Starts the owner screen with main's extras, two cameras, Wi-Fi Aware up, and both surfaces made. */
    private fun launch(vararg extras: Pair<String, Serializable>): OwnerActivity {
        // With the Choreographer paused, frames wait on the main looper and fire every 16 ms of
        // its time. Each 50 ms step of idle therefore runs about three frames.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val aware = app.getSystemService(WifiAwareManager::class.java)
        // Wi-Fi Aware reports as available and hands out a session and a publish discovery
        // session.
        shadowOf(aware).setAvailable(true)
        shadowOf(aware).setWifiAwareSession(ShadowWifiAwareManager.newWifiAwareSession(aware, Binder(), 1))
        shadowOf(aware).setDiscoverySessionToPublish(ShadowWifiAwareManager.newPublishDiscoverySession(aware, 1, 1))
        val cameras = app.getSystemService(CameraManager::class.java)
        // Two cameras, "0" and "1"; the camera switch toggles between them.
        for (id in listOf("0", "1")) {
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            // The camera test depends on these values: a 1280x720 output, a 4000x3000 active array
            // for the crop, exposure steps from -12 to 12 and a 4x digital zoom.
            Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
                set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(1280, 720)).build())
                set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
                set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, Range(-12, 12))
                set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
                set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            }
            shadowOf(cameras).addCamera(id, characteristics)
        }
        // The phone's AAC encoder, which the audio encoder looks up by type
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.aac.encoder").setIsEncoder(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
                .setMediaFormat(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)).build()).build())
        // The shadow encoder copies each input buffer to its output; InputSurfaceCodec has already
        // put the AAC bytes into the input.
        ShadowMediaCodec.addEncoder("c2.android.aac.encoder", ShadowMediaCodec.CodecConfig(8192, 8192) { input, output -> output.put(input) })
        val intent = Intent(app, OwnerPortActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        // setup() runs the activity through create, start and resume.
        val activity = Robolectric.buildActivity(OwnerPortActivity::class.java, intent).setup().get()
        // Gives the owner surface a size of 720x1280.
        activity.binding.surfaceOwner.show(720, 1280)
        // The control fragment's view appears once the pager has made its pages; its preview
        // surface is then sized 360x640.
        assertTrue("pages", idle({ activity.controlFragment.view != null }))
        activity.controlFragment.requireView().requireViewById<SurfaceView>(R.id.view_control_owner).show(360, 640)
        // previewBuilder throws until the camera has built it, so runCatching turns readiness into
        // a boolean.
        assertTrue("preview", idle({ runCatching { activity.camera.previewBuilder }.isSuccess }))
        return activity
    }

    /** The render thread drops a frame that is late by System.nanoTime; Robolectric's clock, which times the frames, is put ahead of it. */
    private fun framesAheadOfTheRealClock() =
        ShadowSystemClock.advanceBy(Duration.ofNanos(System.nanoTime() - SystemClock.uptimeMillis() * 1_000_000).plusMinutes(10))

    /**
     * The current state of the activity's StreamViewModel.
     */
    private fun state(activity: OwnerActivity) = activity.streamViewModel.state.value

    /**
     * Sleeps 2100 ms, past the 2 s window even right after an earlier tap, then clicks the view
     * with the given id.
     */
    private fun clickStart(activity: OwnerActivity, id: Int = R.id.btn_stream_start) {
        // The stream page's buttons take one tap in 2 s (a guard shared by every screen and test in this JVM)
        Thread.sleep(2100)
        activity.requireViewById<View>(id).performClick()
    }

    @Test
    fun goesLiveToTheSavedDestinationAndStops() {
        val user = signIn()
        server.backend.setPaid(user.idx, 30)
        // Binding port 0 gets a free port, which is released at once so ffmpeg can bind it.
        val port = ServerSocket(0).use { it.localPort }
        val dir = File(app.cacheDir, "rtmp").apply { mkdirs() }
        // ffmpeg waits for one RTMP publisher on that port for up to 20 s and copies what it
        // receives into out.flv; its output goes to server.log.
        rtmpServer = ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-listen", "1", "-timeout", "20",
            "-i", "rtmp://127.0.0.1:$port/live/key", "-c", "copy", "-y", "out.flv")
            .directory(dir).redirectErrorStream(true).redirectOutput(File(dir, "server.log")).start()
        // The port is written as four upper-case hex digits, so 1935 becomes 078F.
        val listening = "0100007F:%04X 00000000:0000 0A".format(port)
        // Waits until /proc/net/tcp shows that line or ffmpeg has exited, so the app never
        // connects before the server is listening.
        while (rtmpServer!!.isAlive && !File("/proc/net/tcp").readText().contains(listening)) Thread.sleep(50)
        // Saves a destination for the account and reads back the first saved one. Its url, key, id
        // and password fill the extras.
        val dest = runBlocking {
            api.addStreamDest(user.token, user.idx, "Studio", "rtmp://127.0.0.1:$port/live", "key", "", "")
            (api.getStreamDest(user.token, user.idx) as Result.Success).data.first()
        }
        // The extras of main StreamRtmpFragment for a saved destination
        val activity = launch("stream_platform" to app.getString(R.string.rtmp),
            "stream_destination" to "${dest.url}/${dest.skey}", "stream_name" to "RTMP", "stream_title" to dest.name,
            "stream_desc" to "${dest.url}/****************", "stream_id" to dest.sId, "stream_pwd" to dest.sPwd)
        // The start button needs the signed-in user loaded first.
        assertTrue(idle({ activity.appViewModel.user.value != null }))
        // From here on, frames are timed ahead of the real clock, so the render thread keeps them.
        framesAheadOfTheRealClock()

        clickStart(activity)
        // The first start must reach Connected.
        assertTrue("live", idle({ state(activity) is StreamState.Connected }))
        // On air for two seconds, the studio drawing
        idle(seconds = 2)
        // Start again asks before it stops
        clickStart(activity)
        // A second start opens a confirm dialog, and its positive button stops the stream.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_dialog_default_positive).performClick()
        assertTrue("stopped", idle({ state(activity) is StreamState.Idle }))
        // The server ends its file when the publisher leaves; the file holds what the app sent
        assertTrue("server done", rtmpServer!!.waitFor(20, TimeUnit.SECONDS))
        // Once ffmpeg has exited within the 20 s allowed, ffprobe counts the packets of each
        // stream in the file.
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-count_packets", "-show_entries", "stream=codec_name,nb_read_packets",
            "-of", "csv=p=0", "out.flv").directory(dir).start().inputStream.bufferedReader().readText()
        // Each line gives a codec name and a packet count, so the line "h264,120" becomes "h264" →
        // 120.
        val packets = probe.lines().filter { it.isNotBlank() }.associate { it.substringBefore(',') to it.substringAfter(',').toInt() }
        // At least one video packet and one audio packet must have reached the server.
        assertTrue(probe, packets.getOrDefault("h264", 0) > 0 && packets.getOrDefault("aac", 0) > 0)
    }

    @Test
    fun recordsAndSavesTheMovieIntoTheGallery() {
        server.backend.setPaid(signIn().idx, 30)
        // Registers Gallery as the media store; the finished movie is written through it.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        // Deleted first, so a non-empty file can only come from this test's save.
        val movie = File(app.cacheDir, "movie.mp4").apply { delete() }
        // The extras of main StreamFragment's Record
        val activity = launch("stream_platform" to app.getString(R.string.record), "stream_destination" to "",
            "stream_name" to app.getString(R.string.record), "stream_title" to "", "stream_desc" to "")
        assertTrue(idle({ activity.appViewModel.user.value != null }))
        framesAheadOfTheRealClock()

        clickStart(activity)
        val temp = File(activity.filesDir, "temp.mp4")
        // temp.mp4 grows while recording is under way.
        assertTrue("recording", idle({ temp.length() > 0 }))
        clickStart(activity)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_dialog_default_positive).performClick()
        // The saved movie arrives in movie.mp4 through Gallery's write mode, and the stream
        // returns to Idle.
        assertTrue("saved", idle({ movie.length() > 0 && state(activity) is StreamState.Idle }))
        // The temporary file must be gone after saving.
        assertTrue(!temp.exists())
    }

    @Test
    fun aRecordingStoppedBeforeItsFirstFrameStillEnds() {
        server.backend.setPaid(signIn().idx, 30)
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val activity = launch("stream_platform" to app.getString(R.string.record), "stream_destination" to "",
            "stream_name" to app.getString(R.string.record), "stream_title" to "", "stream_desc" to "")
        assertTrue(idle({ activity.appViewModel.user.value != null }))

        // With Robolectric's clock left behind the real one, no frame reaches the encoder
        clickStart(activity)
        // The recording still reports Connected although no frame arrives.
        assertTrue(idle({ state(activity) is StreamState.Connected }))
        clickStart(activity)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_dialog_default_positive).performClick()
        // Stopping must still reach Idle even though no frame was ever encoded.
        assertTrue("stopped", idle({ state(activity) is StreamState.Idle }))
    }

    @Test
    fun liveLatteRegistersTheStartAndWarnsTenMinutesBeforeTheRoomEnds() {
        // The room's times are UTC, as the app reads them
        val now = System.currentTimeMillis().let { it - TimeZone.getDefault().getOffset(it) }
        // now is the epoch time minus the zone offset; at UTC+9 that is nine hours earlier. The
        // room ends 630 000 ms, ten and a half minutes, after now, so the ten-minute warning falls
        // about 30 s in.
        val key = server.liveLatte.openRoom("Talk", "TM001", now, now + 630_000L)
        // Fetches the room through LiveLatteRepository.
        val room = runBlocking { (LiveLatteRepository(NetworkModule.provideLiveLatteApiService()).getRoom(key) as Result.Success).data }
        // AppUtil.getParsedURL builds the destination from the room's RTMP url and token; the room
        // itself is passed as an extra.
        val activity = launch("stream_platform" to app.getString(R.string.live_latte), "stream_destination" to AppUtil.getParsedURL(room.data.rtmpUrl, room.data.rtmpToken),
            "live_latte" to room)

        // As the RTMP publisher reports it
        activity.onConnectionSuccessRtmp()
        // The start must appear in the server's log for this room.
        assertTrue(idle({ server.liveLatte.log.any { it.roomId == room.data.roomId && it.status == "START" } }))
        // 40 s of looper time passes the warning's 30 s point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        assertEquals(app.getString(R.string.live_latte_alarm), activity.appViewModel.toastText.value)
    }

    @Test
    fun rotatesToLandscapeKeepingTheDestination() {
        val activity = launch("stream_platform" to app.getString(R.string.rtmp), "stream_destination" to "rtmp://127.0.0.1:1/live/key",
            "stream_title" to "Studio", "stream_id" to "studio", "stream_pwd" to "secret")
        // As the stream screen leaves it when it opens the portrait studio (kept in the first application's preferences)
        ViewModelProvider(activity)[StreamViewModel::class.java].deviceRotate(true)

        // Taps the rotate button after the same 2.1 s wait as a start.
        clickStart(activity, R.id.btn_stream_camera_rotate)
        // The landscape activity must get the same destination, title, id and password, and this
        // activity must be finishing.
        val landscape = shadowOf(activity).nextStartedActivity
        assertEquals(OwnerLandActivity::class.java.name, landscape.component!!.className)
        assertEquals("rtmp://127.0.0.1:1/live/key", landscape.getStringExtra("stream_destination"))
        assertEquals("Studio", landscape.getStringExtra("stream_title"))
        assertEquals("studio", landscape.getStringExtra("stream_id"))
        assertEquals("secret", landscape.getStringExtra("stream_pwd"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refusesAnAccountThatIsStreamingElsewhere() {
        val user = signIn()
        // Another session of the account keeps the stream check's heartbeat going
        val elsewhere = runBlocking { (api.signin("owner@example.com", "password1", "0123456789abcdef") as Result.Success).data }
        // The same account on the same device signs in again and gets its own token. That session
        // then marks the account as streaming.
        runBlocking { api.streamCheckUpdate(elsewhere.token, user.idx) }
        val activity = launch("stream_platform" to app.getString(R.string.rtmp), "stream_destination" to "rtmp://127.0.0.1:1/live/key")
        assertTrue(idle({ activity.appViewModel.user.value != null }))

        clickStart(activity)
        // The start is refused with the already-in-use toast, and the state stays Idle.
        assertTrue(idle({ activity.appViewModel.toastText.value != null }))
        assertEquals(app.getString(R.string.owner_toast_already_use), activity.appViewModel.toastText.value)
        assertTrue(state(activity) is StreamState.Idle)
    }

    @Test
    fun cameraControlsReachTheCamera() {
        val activity = launch("stream_platform" to app.getString(R.string.rtmp), "stream_destination" to "rtmp://127.0.0.1:1/live/key")
        // The builder in use now; the camera switch at the end must replace it.
        val builder = activity.camera.previewBuilder

        // The flash toggle must set torch mode on the request.
        activity.settingViewModel.changeFlash()
        idle()
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, builder.get(CaptureRequest.FLASH_MODE))

        val zoomIn = activity.binding.btnOwnerCameraZoomIn
        // Holding zoom-in raises the seek bar, and it is released once progress reaches 5.
        zoomIn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        idle({ activity.binding.seekOwnerCameraZoom.progress >= 5 })
        zoomIn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val crop = builder.get(CaptureRequest.SCALER_CROP_REGION)!!
        // A zoomed crop starts to the right of 0 and is narrower than the 4000-pixel active array.
        assertTrue(crop.toString(), crop.left > 0 && crop.width() < 4000)

        val exposure = activity.binding.seekOwnerCameraExposure
        // The exposure bar covers the range -12 to 12 as 0 to 24.
        assertEquals(24, exposure.max)
        // Progress 20 maps to 20 - 12 = 8.
        shadowOf(exposure).onSeekBarChangeListener.onProgressChanged(exposure, 20, true)
        assertEquals(8, builder.get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION))

        // A tap on the pager focuses there
        val page = activity.binding.layoutOwnerViewPager.getChildAt(0)
        // A down and an up at the same point, 10 ms apart, make a tap.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300f, 600f, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 300f, 600f, 0))
        // The tap must put autofocus into AUTO mode.
        assertEquals(CaptureRequest.CONTROL_AF_MODE_AUTO, builder.get(CaptureRequest.CONTROL_AF_MODE))

        val cameraId = activity.settingViewModel.cameraId
        activity.binding.btnOwnerCameraSwitch.performClick()
        // The ids are 0 and 1, so 1 - id gives the other camera.
        assertEquals(1 - cameraId, activity.settingViewModel.cameraId)
        // previewBuilder may throw while the new camera opens, and getOrDefault treats that as not
        // ready.
        assertTrue("new preview", idle({ runCatching { activity.camera.previewBuilder !== builder }.getOrDefault(false) }))
    }

    @Test
    @Config(shadows = [PdfBoxRenderer::class, PdfBoxRenderer.Page::class])
    fun pdfImportedOnThePdfScreenListsItsPagesInOrderAndThePageTappedBecomesTheBackground() {
        // Eleven pages, each of its own width and colour, all taller than wide
        val colours = (0..10).map { java.awt.Color(20 * it, 120, 250 - 20 * it) }
        // Colour i has red 20·i and blue 250 - 20·i, so page 0 is (0, 120, 250) and page 10 is
        // (200, 120, 50).
        PDDocument().use { document ->
            for (colour in colours) {
                // numberOfPages is counted before this page is added. Page i is therefore 100 +
                // 10·i points wide and 240 tall, from 100 to 200 wide.
                val page = PDPage(PDRectangle(100f + 10 * document.numberOfPages, 240f)).also { document.addPage(it) }
                // Fills the whole page with its colour.
                PDPageContentStream(document, page).use { it.setNonStrokingColor(colour); it.addRect(0f, 0f, page.mediaBox.width, 240f); it.fill() }
            }
            // Saved where the Documents provider reads it.
            document.save(File(app.cacheDir, "talk.pdf"))
        }
        Robolectric.setupContentProvider(Documents::class.java, "documents")
        // Pages are written under the files directory of the view model factory's application,
        // which may differ from app's.
        val files = ViewModelProvider.AndroidViewModelFactory.getInstance(app).create(ControlViewModel::class.java)
            .getApplication<android.app.Application>().filesDir
        // Both output directories for this document are cleared first, so every file checked must
        // be new.
        val (pages, thumbs) = listOf("pdf", "pdf_thumb").map { File(files, "$it/Talkslides.pdf").apply { deleteRecursively() } }
        server.backend.setPaid(signIn().idx, 30)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        shadowOf(app).grantPermissions(*PermitUtil.REQUIRED_PERMISSIONS)
        // MainActivity is set up from scratch. The tap helper below waits until a view is shown,
        // sleeps 600 ms past the tap guard, and then clicks it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The app's buttons take one tap in half a second
        val tap = { id: Int -> assertTrue(idle({ main.findViewById<View>(id)?.isShown == true })); Thread.sleep(600); main.requireViewById<View>(id).performClick() }

        // The stream screen's PDF button, the PDF screen's Add, and the document picked
        tap(R.id.btn_main_stream_pdf)
        // The PDF screen's Add button must launch an open-document picker; its result hands back
        // the Documents uri.
        tap(R.id.btn_main_pdf_add)
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://documents/talk")))
        // True only when the file decodes at exactly the given size and its centre pixel is within
        // 8 of the colour on each channel. A missing file gives false.
        val shows = { file: File, width: Int, height: Int, colour: java.awt.Color ->
            BitmapFactory.decodeFile(file.path)?.takeIf { it.width == width && it.height == height }?.getPixel(width / 2, height / 2)
                ?.let { listOf(Color.red(it) - colour.red, Color.green(it) - colour.green, Color.blue(it) - colour.blue).all { d -> d in -8..8 } } == true
        }
        // Pages are written at their point size, and thumbnails at height 320 with the same ratio.
        // Page 2, which is 120 wide, gives a thumbnail 320·120/240 = 160 wide.
        assertTrue("pages", idle({ colours.indices.all { i ->
            shows(File(pages, "$i"), 100 + 10 * i, 240, colours[i]) && shows(File(thumbs, "$i"), 320 * (100 + 10 * i) / 240, 320, colours[i])
        } }))

        val activity = launch("stream_platform" to app.getString(R.string.rtmp), "stream_destination" to "rtmp://127.0.0.1:1/live/key")
        val control = ViewModelProvider(activity)[ControlViewModel::class.java]
        activity.binding.btnOwnerPdf.performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.list_pdf_page) }
        // Waits until the third page's image is bound with a click listener.
        assertTrue(idle({ list()?.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<View>(R.id.iv_pdf_page)?.hasOnClickListeners() == true }))
        // The adapter lists the eleven thumbnails in page order.
        assertEquals(colours.indices.map { File(thumbs, "$it").path }, (list()!!.adapter as PdfPageAdapter).currentList)
        list()!!.findViewHolderForAdapterPosition(2)!!.itemView.requireViewById<View>(R.id.iv_pdf_page).performClick()
        idle()
        // Tapping the third thumbnail selects the full-size file for page 2, as a single choice.
        assertEquals(File(pages, "2").path, control.selectedPdfPage.value)
        assertEquals(false, control.isMulti.value)
    }

    @Test
    fun sceneMadeInTheEditorWithTextAndAPhotoJoinsTheSceneList() {
        // A 40x30 PNG, which Gallery serves as its one photo.
        File(app.cacheDir, "photo.png").outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val activity = launch("stream_platform" to app.getString(R.string.rtmp), "stream_destination" to "rtmp://127.0.0.1:1/live/key")
        val scenes = ViewModelProvider(activity)[SceneViewModel::class.java]
        assertTrue(idle({ scenes.list.value != null }))
        // The scene count before the new scene is added.
        val before = scenes.list.value!!.size
        // Clicks a view, then lets the main looper run.
        val click = { id: Int -> activity.requireViewById<View>(id).performClick(); idle() }

        // The trailing item of the scene list opens the editor.
        click(R.id.btn_scene_item_end)
        assertTrue("editor", idle({ activity.findViewById<View>(R.id.btn_scene_add_text) != null }))
        // Adds a text layer, types into it and confirms it.
        click(R.id.btn_scene_add_text)
        activity.requireViewById<EditText>(R.id.et_scene_text).setText("Live at eight")
        click(R.id.panel_scene_text_write)
        click(R.id.btn_scene_edit_positive)

        // Opens the gallery, picks its only photo, then confirms twice.
        click(R.id.btn_scene_add_image)
        val photos = { activity.findViewById<RecyclerView>(R.id.list_gallery)?.findViewHolderForAdapterPosition(0) }
        assertTrue("gallery", idle({ photos() != null }))
        photos()!!.itemView.performClick()
        idle()
        click(R.id.btn_scene_edit_positive)
        click(R.id.btn_scene_edit_positive)

        // The list must grow by one, entry 0 must name a non-empty file, and the on-screen adapter
        // must show the same count.
        assertTrue("saved", idle({ scenes.list.value!!.size == before + 1 }))
        assertTrue(File(scenes.list.value!![0]).length() > 0)
        assertEquals(before + 1, activity.requireViewById<RecyclerView>(R.id.list_scene).adapter!!.itemCount)
    }
}
