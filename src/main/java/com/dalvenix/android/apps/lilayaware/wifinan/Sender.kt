/*
 * Streams length-prefixed byte frames over TCP to an IPv6 peer from a dedicated looper thread, and
 * listens on a UDP port for one-byte tally signals while connected. start creates a SenderThread,
 * which blocks the caller until its Looper and SenderHandler exist, then queues a start message so
 * connect runs on that thread. putData and stop queue write and shutdown messages on the same
 * queue, so all socket work runs in order on one thread. Most callback events are launched on the
 * main scope, while tally updates run on the listener thread.
 */
package com.dalvenix.android.apps.lilayaware.wifinan

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dalvenix.android.apps.lilayaware.utility.TallyOff
import com.dalvenix.android.apps.lilayaware.utility.TallyOn
import com.dalvenix.android.apps.lilayaware.utility.TallyPort
import java.io.DataOutputStream
import java.lang.ref.WeakReference
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.Inet6Address
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class Sender(val callback: SenderCallback) {

    private var sender: SenderThread? = null
    private var tally: Tally? = null

    inner class Tally : Thread() {

        override fun run() {
            var run = !isInterrupted
            val receiveData = ByteArray(1)
            // Listens for UDP datagrams on port TallyPort and reads only the first byte of each.
            val socket = try {
                DatagramSocket(TallyPort)
            } catch (e: Exception) {
                // If the port cannot be bound, the listener exits at once and no tally events
                // arrive.
                return
            }

            while (run) {
                try {
                    val receivePacket = DatagramPacket(receiveData, receiveData.size)

                    // The one-second timeout makes receive return regularly, so the interrupt
                    // check at the loop end is reached; the timeout exception is swallowed by the
                    // catch.
                    socket.soTimeout = 1000
                    socket.receive(receivePacket)

                    // A single status byte: 0 switches the tally off, 1 switches it on
                    runBlocking {
                        // Any other byte is ignored, and runBlocking lets the callback finish
                        // before the next receive.
                        when (receiveData[0]) {
                            TallyOff -> callback.tally(false)
                            TallyOn -> callback.tally(true)
                        }
                    }
                } catch (e: Exception) {
                }

                run = !isInterrupted
            }

            // Closing frees the port so a later Tally can bind it.
            socket.close()
        }
    }

    inner class SenderThread(ip: Inet6Address, port: Int) : Thread() {

        /**
         * Assigned on the sender thread but read by the thread that called Sender.start.
         */
        @Volatile
        lateinit var handler: SenderHandler
        private var dos: DataOutputStream? = null
        private var ready = false
        private val readyFence = Object()
        private var socket: Socket? = null
        private val address: InetSocketAddress
        /**
         * Both counters are changed only inside main-scope coroutines.
         */
        var frameCount = 0
        var currentTime:Long = 0

        init {
            address = InetSocketAddress(ip, port)
            // The constructor returns only after run has created handler, so it can be posted to
            // right away.
            this.start()
            waitUntilReady()
        }

        override fun run() {
            Looper.prepare()

            handler = SenderHandler(this)
            synchronized(readyFence) {
                ready = true
                readyFence.notify()
            }

            // Blocks until shutdown quits this looper; the cleanup below runs afterwards.
            Looper.loop()

            dos?.close()
            socket?.close()

            synchronized(readyFence) {
                ready = false
            }
        }

        fun shutdown() {
            tally?.interrupt()
            Looper.myLooper()?.quit()
            MainScope().launch {
                callback.disconnect()
            }
        }

        fun write(data: ByteArray) {
            try {
                // Each frame is a 4-byte big-endian length and then the payload, so a 3-byte
                // payload puts 7 bytes on the wire.
                dos?.writeInt(data.size)
                dos?.write(data)
                dos?.flush()

                MainScope().launch {
                    val now = System.currentTimeMillis() / 1000
                    frameCount += 1
                    // Frames are counted until the wall-clock second changes; the count, including
                    // the current frame, is then reported and reset. The first frame reports 1
                    // because currentTime starts at 0.
                    if (currentTime != now) {
                        currentTime = now
                        callback.onFps(frameCount)
                        frameCount = 0
                    }
                }
            } catch (e: Exception) {
                // Any write failure ends the looper and reports disconnect.
                shutdown()
            }
        }

        private fun waitUntilReady() {
            synchronized(readyFence) {
                while (!ready) {
                    try {
                        // An interrupt is only printed and waiting continues, so the constructor
                        // never returns before ready.
                        readyFence.wait()
                    } catch (ie: InterruptedException) {
                        ie.printStackTrace()
                    }
                }
            }
        }

        fun connect() {
            var connected = false
            var counter = 0
            MainScope().launch {
                callback.connect()
            }
            // The post-increment lets counter values 0 to 9 through: ten attempts, each with a new
            // Socket and a one-second connect timeout.
            while (!isInterrupted && counter++ < 10) {
                try {
                    socket = Socket()
                    socket!!.connect(address, 1000)
                    if (socket!!.isConnected) {
                        connected = true
                        break
                    }
                } catch (e: Exception) {
                }
            }

            if (!isInterrupted && connected) {
                // A 10-second read timeout is set, and Nagle is turned off so small frames are
                // sent without delay.
                socket?.soTimeout = 10000
                socket?.tcpNoDelay = true
                dos = DataOutputStream(socket?.getOutputStream())
                // The tally listener starts only once a connection exists, after the previous one
                // has let go of its port.
                tally?.run { interrupt(); join() }
                tally = Tally()
                tally?.start()
                MainScope().launch {
                    callback.connected()
                }
            } else {
                // Queued as a message, so shutdown runs after this start message has finished.
                handler.shutdown()
            }
        }
    }

    class SenderHandler(sender: SenderThread) : Handler() {

        companion object {
            private const val MSG_SENDER_START = 0
            private const val MSG_SENDER_WRITE = 1
            private const val MSG_SENDER_SHUTDOWN = 2
        }

        /**
         * If the thread has been collected, messages are dropped.
         */
        private val weakSenderThread: WeakReference<SenderThread> = WeakReference(sender)

        fun start() {
            sendMessage(obtainMessage(MSG_SENDER_START))
        }

        fun write(data: ByteArray) {
            sendMessage(obtainMessage(MSG_SENDER_WRITE, data))
        }

        fun shutdown() {
            sendMessage(obtainMessage(MSG_SENDER_SHUTDOWN))
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            val what = msg.what
            val sender = weakSenderThread.get()

            // An unknown message code throws.
            when (what) {
                MSG_SENDER_START -> sender?.connect()
                MSG_SENDER_WRITE -> sender?.write(msg.obj as ByteArray)
                MSG_SENDER_SHUTDOWN -> sender?.shutdown()

                else -> throw RuntimeException("unhandled message $what")
            }

        }

    }

    /**
     * Blocks until the new thread's looper is ready, then queues the connect.
     */
    fun start(ip: Inet6Address, port: Int) {
        sender = SenderThread(ip, port)
        sender?.handler?.start()
    }

    /**
     * Before start, this and putData do nothing; afterwards they only queue messages and return at
     * once.
     */
    fun stop() {
        sender?.handler?.shutdown()
    }

    fun putData(output: ByteArray) {
        sender?.handler?.write(output)
    }

}
