/*
 * Accepts raw PCM chunks; only the first size bytes are valid.
 */
package com.dalvenix.android.lib.rendermesh.audio

interface AudioPCM {

  fun inputPCM(buffer: ByteArray, size: Int)
}
