/*
 * Keeps state shared by two Robolectric shadows, Radio for WifiAwareManager and Link for
 * ConnectivityManager: started discovery sessions, data-path requests, and one counter used for
 * client, session and network ids. Radio's publish and subscribe register sessions through start,
 * which pairs them by service name, and sendMessage delivers to the newest session with the
 * addressed id. Link matches each new request against earlier ones and, on a match, reports one
 * network to both callbacks. The object lives for the whole process, so reset clears both lists
 * between tests, while lastId keeps counting.
 */
package com.dalvenix.android.apps.lilayaware.wifinan

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.aware.AttachCallback
import android.net.wifi.aware.DiscoverySession
import android.net.wifi.aware.DiscoverySessionCallback
import android.net.wifi.aware.PeerHandle
import android.net.wifi.aware.PublishConfig
import android.net.wifi.aware.SubscribeConfig
import android.net.wifi.aware.WifiAwareManager
import android.net.wifi.aware.WifiAwareNetworkInfo
import android.net.wifi.aware.WifiAwareNetworkSpecifier
import android.os.Binder
import android.os.Handler
import android.os.Looper
import java.net.Inet6Address
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiAwareManager

/**
 * Test-side glue: the air between Wi-Fi Aware devices in one Robolectric process. Robolectric's
 * ShadowWifiAwareManager attaches and starts sessions but discovers nobody and carries no message,
 * and ShadowConnectivityManager only records network requests. These shadows extend them: a
 * publisher and a subscriber on one service name discover each other, a message reaches the session
 * its PeerHandle names, and two data-path requests that name each other with the same passphrase come
 * up as a link whose peer address is this machine's loopback (IPv4-mapped, as Aware links are IPv6).
 */
object AwareAir {
    /**
     * Each session keeps the looper its callbacks must be posted to.
     */
    private class Session(val id: Int, val service: String, val callback: DiscoverySessionCallback, val looper: Looper)

    private val sessions = mutableListOf<Session>()
    private val requests = mutableListOf<Pair<WifiAwareNetworkSpecifier, ConnectivityManager.NetworkCallback>>()
    /**
     * One counter for every id, so a PeerHandle's number is also a session id; sendMessage relies
     * on this to find its target.
     */
    private var lastId = 0
    val loopback: Inet6Address =
        Inet6Address.getByAddress(null, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -1, -1, 127, 0, 0, 1), -1)

    /**
     * lastId is left as it is, so ids stay unique across tests.
     */
    fun reset() {
        sessions.clear()
        requests.clear()
    }

    private fun start(session: DiscoverySession, id: Int, service: ByteArray, callback: DiscoverySessionCallback, looper: Looper) {
        val started = Session(id, String(service), callback, looper)
        // On a shared looper, the started callback is posted before any discovery for this
        // session, so it runs first.
        Handler(looper).post {
            if (session is android.net.wifi.aware.PublishDiscoverySession) callback.onPublishStarted(session)
            else callback.onSubscribeStarted(session as android.net.wifi.aware.SubscribeDiscoverySession)
        }
        // Only the subscriber of a pair gets onServiceDiscovered, with a PeerHandle holding the
        // publisher's id. For example, publisher 2 started first and subscriber 3 started later
        // gives subscriber 3 PeerHandle(2).
        sessions.filter { it.service == started.service }.forEach { other ->
            val (subscriber, publisher) = if (session is android.net.wifi.aware.PublishDiscoverySession) other to started else started to other
            Handler(subscriber.looper).post { subscriber.callback.onServiceDiscovered(PeerHandle(publisher.id), null, mutableListOf()) }
        }
        // The new session is added after matching, so it never discovers itself.
        sessions.add(started)
    }

    @Implements(WifiAwareManager::class)
    class Radio : ShadowWifiAwareManager() {
        @RealObject
        private lateinit var manager: WifiAwareManager

        @Implementation
        override fun attach(callback: AttachCallback, handler: Handler?) {
            // The client id comes from the shared counter; onAttached is posted on the given
            // handler, or on the main looper when there is none.
            val session = newWifiAwareSession(manager, Binder(), ++lastId)
            (handler ?: Handler(Looper.getMainLooper())).post { callback.onAttached(session) }
        }

        @Implementation
        override fun publish(clientId: Int, looper: Looper, config: PublishConfig, callback: DiscoverySessionCallback) =
            (++lastId).let { start(newPublishDiscoverySession(manager, clientId, it), it, config.mServiceName, callback, looper) }

        @Implementation
        override fun subscribe(clientId: Int, looper: Looper, config: SubscribeConfig, callback: DiscoverySessionCallback) =
            (++lastId).let { start(newSubscribeDiscoverySession(manager, clientId, it), it, config.mServiceName, callback, looper) }

        @Implementation
        fun sendMessage(clientId: Int, sessionId: Int, peerHandle: PeerHandle, message: ByteArray, messageId: Int, retryCount: Int) {
            // lastOrNull picks the newest session with that id; with no match, the message is
            // dropped without an error.
            val target = sessions.lastOrNull { it.id == peerHandle.peerId } ?: return
            // The receiver gets the sender's session id as the PeerHandle, so a reply with that
            // handle reaches the sender.
            Handler(target.looper).post { target.callback.onMessageReceived(PeerHandle(sessionId), message) }
        }
    }

    @Implements(ConnectivityManager::class)
    class Link : ShadowConnectivityManager() {
        @Implementation
        override fun requestNetwork(request: NetworkRequest, callback: ConnectivityManager.NetworkCallback) {
            // super keeps Robolectric's record of the request; a request without a Wi-Fi Aware
            // specifier stops here.
            super.requestNetwork(request, callback)
            val asked = request.networkSpecifier as? WifiAwareNetworkSpecifier ?: return
            // A match is an earlier request whose session and peer ids are this one's swapped and
            // whose passphrase is equal: session 2 asking for peer 3 matches an earlier session 3
            // asking for peer 2.
            val answer = requests.lastOrNull { (other, _) ->
                other.sessionId == asked.peerId && other.peerId == asked.sessionId && other.passphrase == asked.passphrase
            }
            // The request is stored even when it matched, so a later request can still match it.
            requests.add(asked to callback)
            if (answer == null) return
            // Both sides get the larger port; for example, ports 0 and 8888 give 8888 on each
            // side.
            val port = maxOf(asked.port, answer.first.port)
            val network = ShadowNetwork.newInstance(++lastId)
            listOf(answer.second, callback).forEach {
                // Each callback gets capabilities built from the loopback address and the shared
                // port.
                val capabilities = NetworkCapabilities.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                    .setTransportInfo(WifiAwareNetworkInfo(loopback, port, 6, emptyList()))
                    .build()
                // For both sides, link properties are reported before capabilities, on the main
                // looper.
                Handler(Looper.getMainLooper()).post {
                    it.onLinkPropertiesChanged(network, LinkProperties())
                    it.onCapabilitiesChanged(network, capabilities)
                }
            }
        }
    }
}
