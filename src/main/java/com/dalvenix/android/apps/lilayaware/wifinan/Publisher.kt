/*
 * Advertises a numbered group service once attached and reports each subscriber that sends a READY
 * message as a PeerDevice. For a chosen peer, requestNetwork opens a server socket and requests a
 * Wi-Fi Aware data path bound to that socket's port. It then messages the peer with REQUEST. The
 * registered callback hands the socket to the caller once the link comes up. Every request is
 * tracked in the shared networkCallbacks list so close() can release it.
 */
package com.dalvenix.android.apps.lilayaware.wifinan

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.NetworkSpecifier
import android.net.wifi.aware.DiscoverySessionCallback
import android.net.wifi.aware.PeerHandle
import android.net.wifi.aware.PublishConfig
import android.net.wifi.aware.PublishDiscoverySession
import android.net.wifi.aware.WifiAwareNetworkSpecifier
import android.net.wifi.aware.WifiAwareSession
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi

import com.dalvenix.android.apps.lilayaware.data.PeerDevice

import java.net.ServerSocket

@RequiresApi(Build.VERSION_CODES.Q)
class Publisher(
  override val connectivityManager: ConnectivityManager,
  private val groupNo:Int,
  private val discovered: (PeerDevice) -> Unit
) : Attach() {

  /**
   * Keeps the publish session so requestNetwork can build specifiers and send messages through it.
   */
  private val discoverySessionCallback: DiscoverySessionCallback = object : DiscoverySessionCallback() {
    override fun onPublishStarted(session: PublishDiscoverySession) {
      super.onPublishStarted(session)
      discoverySession = session
    }
    override fun onMessageReceived(peerHandle: PeerHandle, message: ByteArray) {
      super.onMessageReceived(peerHandle, message)
      // Messages with any other header are dropped.
      if (getMessageHeader(message) == NAN_MSG_READY) {
        val peerDevice = PeerDevice(peerHandle,getMessageFirst(message),getMessageSecond(message), getMessageBoolean(message))
        discovered(peerDevice)
      }
    }
    override fun onMessageSendFailed(messageId: Int) {
      super.onMessageSendFailed(messageId)
    }
    override fun onServiceLost(peerHandle: PeerHandle, reason: Int) {
      super.onServiceLost(peerHandle, reason)
      Log.e("testt", "service lost : $reason")
    }
    override fun onSessionConfigFailed() {
      super.onSessionConfigFailed()
      Log.e("testt", "session config failed")
    }
    override fun onSessionConfigUpdated() {
      super.onSessionConfigUpdated()
      Log.e("testt", "session config updated")
    }
    override fun onSessionTerminated() {
      super.onSessionTerminated()
      Log.e("testt", "session terminated")
    }
  }

  /**
   * super stores the session first, which is why awareSession is non-null here.
   */
  override fun onAttached(session: WifiAwareSession) {
    super.onAttached(session)
    awareSession?.publish(
      PublishConfig.Builder()
        .setServiceName(SERVICE_NAME+"$groupNo")
        .build(),
      discoverySessionCallback, null
    )
  }

  override fun requestNetwork(peerHandle: PeerHandle, publisherCallback: (ServerSocket) -> Unit) {
    // Port 0 lets the system choose a free port, which the specifier then advertises to the peer.
    val serverSocket = ServerSocket(0)
    // Nothing can be requested until onPublishStarted has stored the session.
    if (discoverySession == null) return
    val networkSpecifier: NetworkSpecifier = WifiAwareNetworkSpecifier.Builder(discoverySession!!, peerHandle)
      .setPskPassphrase(PSK_PASS)
      .setPort(serverSocket.localPort)
      .build()
    val networkRequest: NetworkRequest = NetworkRequest.Builder()
      .addTransportType(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
      .setNetworkSpecifier(networkSpecifier)
      .build()
    val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {

      // Set once link properties arrive; the next capabilities change hands over the socket
      private var linked = false

      // The call to close() belongs to the enclosing Attach, so it also unregisters every other
      // pending request and closes both sessions.
      override fun onUnavailable() {
        super.onUnavailable()
        networkCallbacks -= this
        connectivityManager.unregisterNetworkCallback(this)
        close()
      }

      // The socket is handed over only for a capabilities change that follows a link-properties
      // change. The flag is then reset, so later capability updates do not deliver the socket
      // again until new link properties arrive.
      override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        if (linked)
          publisherCallback(serverSocket)
        linked = false
      }
      override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties)
        linked = true
      }
      override fun onLosing(network: Network, maxMsToLive: Int) {
        super.onLosing(network, maxMsToLive)
        Log.e("testt", "onlosing")
      }
    }
    // The callback is added before registration so close() can still release it if the request is
    // pending.
    networkCallbacks += networkCallback
    connectivityManager.requestNetwork(networkRequest, networkCallback)
    discoverySession?.sendMessage(peerHandle, NAN_MSG_REQUEST, makeMessage(NAN_MSG_REQUEST))
  }
}
