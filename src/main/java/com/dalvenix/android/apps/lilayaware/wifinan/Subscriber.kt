/*
 * Subscribes to a Wi-Fi Aware service for one group, greets each publisher it discovers, and opens
 * a data path when a publisher asks for one, handing the peer's IPv6 address and port to
 * `callback`. Control runs from `onAttached` (start the subscription) to `onSubscribeStarted`
 * (store the session), then `onServiceDiscovered` (send a ready message) and `onMessageReceived`
 * (react to a request) into `requestNetwork`. `requestNetwork` does nothing until
 * `discoverySession` has been set by `onSubscribeStarted`. Each network callback is added to the
 * shared `networkCallbacks` collection and removes itself if the network is unavailable.
 */
package com.dalvenix.android.apps.lilayaware.wifinan

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.aware.DiscoverySessionCallback
import android.net.wifi.aware.PeerHandle
import android.net.wifi.aware.SubscribeConfig
import android.net.wifi.aware.SubscribeDiscoverySession
import android.net.wifi.aware.WifiAwareNetworkInfo
import android.net.wifi.aware.WifiAwareNetworkSpecifier
import android.net.wifi.aware.WifiAwareSession
import android.util.Log
import java.net.Inet6Address
import java.net.ServerSocket

/**
 * `groupNo` selects the service name, `uuid`, `userName` and `isPortrait` go into the ready
 * message, and `callback` receives each peer address and port found by `requestNetwork`.
 */
class Subscriber(override val connectivityManager: ConnectivityManager,
                 private val groupNo: Int,
                 private val uuid: String,
                 private val userName: String,
                 private val isPortrait: Boolean,
                 private val callback: (remoteInet6Address: Inet6Address, port: Int) -> Unit): Attach()
{

    override fun onAttached(session: WifiAwareSession) {
        super.onAttached(session)

        // The group number is appended to `SERVICE_NAME`, so with `groupNo` 3 the subscription
        // only matches publishers whose service name is `SERVICE_NAME` followed by "3".
        val subscriberConfig =
                SubscribeConfig.Builder().setServiceName(SERVICE_NAME+"$groupNo")
                        .build()

        // A null handler makes the framework deliver `discoverySessionCallback` events on the
        // application's main thread; if `awareSession` is null, no subscription starts.
        awareSession?.subscribe(subscriberConfig, discoverySessionCallback, null)
    }

    private val discoverySessionCallback = object : DiscoverySessionCallback()
    {
        override fun onSubscribeStarted(session: SubscribeDiscoverySession)
        {
            super.onSubscribeStarted(session)
            // Storing the session here is what later lets `onServiceDiscovered` send messages and
            // `requestNetwork` build a network specifier.
            discoverySession = session

        }

        override fun onServiceDiscovered(peerHandle: PeerHandle, serviceSpecificInfo: ByteArray?, matchFilter: MutableList<ByteArray>)
        {
            super.onServiceDiscovered(peerHandle, serviceSpecificInfo, matchFilter)
            // `NAN_MSG_READY` also serves as the message id, so a failed send reports that value
            // to `onMessageSendFailed`; every discovery of a peer sends another ready message to
            // it.
            discoverySession?.sendMessage(peerHandle, NAN_MSG_READY,
                    makeMessage(NAN_MSG_READY, uuid, userName, isPortrait))
        }

        override fun onMessageReceived(peerHandle: PeerHandle, message: ByteArray)
        {
            super.onMessageReceived(peerHandle, message)
            val messageHead = getMessageHeader(message)
            // Only a NAN_MSG_REQUEST header starts a data path; other headers are ignored.
            if(messageHead == NAN_MSG_REQUEST) {
                requestNetwork(peerHandle){ }
            }
        }

        override fun onMessageSendFailed(messageId: Int)
        {
            super.onMessageSendFailed(messageId)

        }

        override fun onSessionConfigFailed()
        {
            super.onSessionConfigFailed()
            Log.e("testt", "session config failed")
        }

        override fun onSessionConfigUpdated()
        {
            super.onSessionConfigUpdated()
            Log.e("testt", "session config updated")
        }

        override fun onSessionTerminated()
        {
            super.onSessionTerminated()
            Log.e("testt", "session terminated")
        }

    }

    override fun requestNetwork(peerHandle: PeerHandle, publisherCallback: (port: ServerSocket) -> Unit)
    {
        if(discoverySession == null)
            return
        // The specifier binds the data path to this discovery session and this peer, secured with
        // `PSK_PASS`.
        val networkSpecifier = WifiAwareNetworkSpecifier.Builder(discoverySession!!, peerHandle)
                .setPskPassphrase(PSK_PASS)
                .build()
        val myNetworkCallback = object : ConnectivityManager.NetworkCallback() 
        {
            /**
            set when link properties arrive; the next capabilities change then reports the peer
             **/
            private var linked = false

            // Called when the request cannot be satisfied; the callback drops itself from
            // `networkCallbacks`, unregisters, and calls `close`.
            override fun onUnavailable()
            {
                super.onUnavailable()
                networkCallbacks -= this
                connectivityManager.unregisterNetworkCallback(this)
                close()
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                // The peer is reported only when link properties arrived before this capabilities
                // change; resetting `linked` afterwards means another report needs another
                // link-properties event first.
                if(linked) {
                    // The request asks only for Wi-Fi Aware transport, so the transport info is
                    // read as `WifiAwareNetworkInfo`.
                    val wifiInfo = networkCapabilities.transportInfo as WifiAwareNetworkInfo
                    val peerIpv6 = wifiInfo.peerIpv6Addr
                    val peerPort = wifiInfo.port
                    // Use the peer IPv6 address for communication
                    peerIpv6?.let {
                        callback(it, peerPort)
                    }
                }
                linked = false
            }

            override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                super.onLinkPropertiesChanged(network, linkProperties)
                linked = true
            }

        }
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
            .setNetworkSpecifier(networkSpecifier)
            .build()
        // The callback is recorded before the request is made, so `onUnavailable` can remove it
        // from `networkCallbacks` again.
        networkCallbacks += myNetworkCallback
        connectivityManager.requestNetwork(networkRequest,myNetworkCallback)
    }
}
