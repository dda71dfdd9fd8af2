/*
 * Passes an opened server socket, together with the name of the peer device given at construction,
 * to the owner control fragment's peerConnect.
 */
package com.dalvenix.android.apps.lilayaware.ui

import com.dalvenix.android.apps.lilayaware.data.PeerDevice

import java.net.ServerSocket

class OwnerPeerConnect(
	private val activity: OwnerActivity, private val device: PeerDevice
) : (ServerSocket) -> Unit {

	override fun invoke(socket: ServerSocket) {
		activity.controlFragment.peerConnect(socket, device.name)
	}
}
