/*
 * Builds and parses the byte messages exchanged between NAN peers with DataOutputStream and
 * DataInputStream, so every message starts with a 4-byte big-endian int header. Writers and
 * readers come in pairs (addBoolean/getBoolean, makePeerInform/getPeerName and getPeerUuid,
 * addPreviewerId/getPreviewerId). Each reader skips the header and expects exactly the layout its
 * writer produced. getHeader reads only the header, so a caller can check it before picking a
 * reader.
 */
package com.dalvenix.android.apps.lilayaware.utility

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream

/**
 * Helpers to build and parse the messages sent between NAN
 * clients to gain information from peers
 **/
object NanMessage {

    /**
     * Joins the bytes as two lowercase hex digits separated by colons; %02x prints a signed byte
     * in its unsigned form, so bytes 0x0A and -1 give "0a:ff"; capacity 18 fits six bytes.
     */
    fun macAddressToString(mac: ByteArray): String {
        val sb = StringBuilder(18)
        for (b in mac) {
            if (sb.isNotEmpty()) {
                sb.append(':')
            }
            sb.append(String.format("%02x", b))
        }
        return sb.toString()
    }

    /**
     * readInt throws EOFException if the message is shorter than 4 bytes.
     */
    fun getHeader(message: ByteArray): Int {
        val bais = ByteArrayInputStream(message)
        val dis = DataInputStream(bais)
        val header = dis.readInt()
        dis.close()
        return header
    }

    /**
     * Layout is 5 bytes: the header, then one byte that is 1 for true and 0 for false.
     */
    fun addBoolean(header: Int, bool: Boolean): ByteArray {
        val baos = ByteArrayOutputStream()
        val dos = DataOutputStream(baos)
        dos.writeInt(header)
        dos.writeBoolean(bool)
        dos.flush()
        val message = baos.toByteArray()
        baos.close()
        return message
    }

    fun getBoolean(message: ByteArray): Boolean {
        val bais = ByteArrayInputStream(message)
        val dis = DataInputStream(bais)
        dis.readInt()
        val bool = dis.readBoolean()
        dis.close()
        return bool
    }

    /**
     * Layout is the header, the payload length as an int, then the payload; a 3-byte payload gives
     * 11 bytes.
     */
    fun addHeader(header: Int, message: ByteArray): ByteArray {
        val baos = ByteArrayOutputStream()
        val dos = DataOutputStream(baos)
        dos.writeInt(header)
        dos.writeInt(message.size)
        dos.write(message, 0, message.size)
        dos.flush()
        val data = baos.toByteArray()
        baos.close()
        return data
    }

    /**
     * writeUTF prefixes each string with a 2-byte length and throws UTFDataFormatException if its
     * encoding exceeds 65535 bytes.
     */
    fun makePeerInform(header: Int, deviceName: String, uuid: String = ""): ByteArray {
        val baos = ByteArrayOutputStream()
        val dos = DataOutputStream(baos)
        dos.writeInt(header)
        dos.writeUTF(deviceName)
        dos.writeUTF(uuid)
        dos.flush()
        val message = baos.toByteArray()
        baos.close()
        return message
    }

    fun getPeerName(message: ByteArray): String {
        val bais = ByteArrayInputStream(message)
        val dis = DataInputStream(bais)
        dis.readInt()
        val name = dis.readUTF()
        dis.readUTF()
        dis.close()
        return name
    }

    /**
     * The name must be read first because length-prefixed strings have no fixed offset.
     */
    fun getPeerUuid(message: ByteArray): String {
        val bais = ByteArrayInputStream(message)
        val dis = DataInputStream(bais)
        dis.readInt()
        dis.readUTF()
        val uuid = dis.readUTF()
        dis.close()
        return uuid
    }

    /**
     * Layout is 8 bytes: the header, then the view id.
     */
    fun addPreviewerId(header: Int, viewId: Int): ByteArray {
        val baos = ByteArrayOutputStream()
        val dos = DataOutputStream(baos)
        dos.writeInt(header)
        dos.writeInt(viewId)
        dos.flush()
        val message = baos.toByteArray()
        baos.close()
        return message
    }

    fun getPreviewerId(message: ByteArray): Int {
        val bais = ByteArrayInputStream(message)
        val dis = DataInputStream(bais)
        dis.readInt()
        val viewId = dis.readInt()
        dis.close()
        return viewId
    }
}
