/*
 * Subclasses PeerActivity without adding or overriding anything; all behavior is inherited.
 */
package com.dalvenix.android.apps.lilayaware.ui

class PeerLandscapeActivity : PeerActivity()
