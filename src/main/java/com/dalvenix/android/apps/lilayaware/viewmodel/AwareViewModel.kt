/*
 * Keeps a device id, a group number and a peer name in the app's default shared preferences, plus
 * a peer device that exists only in memory. Each preference is read and written through a
 * delegated property bound to a PrefUtil preference object, so assigning the property writes the
 * stored value. The group number and peer name are also exposed as LiveData built from those same
 * preference objects. On creation, an empty device id or peer name is replaced with a random
 * value.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager

import com.dalvenix.android.apps.lilayaware.data.PeerDevice
import com.dalvenix.android.apps.lilayaware.utility.PrefUtil

import java.util.Random

/**
 * The ViewModel holding the Aware group, peer name and device uuid preferences
 */
class AwareViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val DEVICE_UUID = "device_uuid"
        private const val PEER_NAME = "peer_name"
        private const val GROUP_NO = "aware_group"
    }

    private val pref = PreferenceManager.getDefaultSharedPreferences(application)

    private val uuidPref = PrefUtil.StringPreference(pref, DEVICE_UUID, "")
    /**
     * When nothing is stored yet, the group number starts at 1.
     */
    private val groupNoPref = PrefUtil.IntPreference(pref, GROUP_NO, 1)
    private val peerNamePref = PrefUtil.StringPreference(pref, PEER_NAME, "")

    private var _uuid by uuidPref
    private var _groupNo by groupNoPref
    private var _peerName by peerNamePref

    private val _peerDevice = MutableLiveData<PeerDevice>()

    val groupNo: LiveData<Int> = groupNoPref.asLiveData()
    val peerName: LiveData<String> = peerNamePref.asLiveData()

    val peerDevice: LiveData<PeerDevice> = _peerDevice

    init {
        val random = Random()

        // 33 random characters, each a digit or a lowercase letter
        if (_uuid.isEmpty()) {
            // Each position flips a coin: heads appends one digit from 0 to 9, tails appends a
            // letter from 'a' to 'z'.
            val newUuid = with(StringBuffer()) {
                (1..33).forEach { _ ->
                    if (random.nextBoolean()) {
                        append( random.nextInt(10).toString() )
                    } else {
                        append( ('a' + random.nextInt(26)) )
                    }
                }

                toString()
            }
            _uuid = newUuid
        }

        if (_peerName.isEmpty()) {
            // Three random digits follow the prefix; for example, drawing 4, 0 and 7 gives "Peer
            // 407".
            val newPeerName = with(StringBuffer()) {
                append("Peer ")
                (0 until 3).forEach { _ ->
                    append( random.nextInt(10).toString() )
                }
                toString()
            }
            _peerName = newPeerName
        }
    }

    fun prefUuid() = _uuid

    // Sets the group number directly
    fun setPrefGroupNo(groupNo: Int) {
        _groupNo = groupNo
    }

    fun setGroupDown() {
        // From 1 the call changes nothing, so stepping down never goes below 1.
        if (_groupNo > 1) {
            _groupNo -= 1
        }
    }

    fun setGroupUp() {
        // From 39 the call changes nothing, so stepping up never goes above 39.
        if (_groupNo < 39) {
            _groupNo += 1
        }
    }

    fun prefGroupNo() = _groupNo

    fun prefPeerName() = _peerName

    fun setPeerName(peerName: String) {
        _peerName = peerName
    }

    fun setPeerDevice(peerDevice: PeerDevice) {
        // This uses LiveData's value setter, so it must be called on the main thread.
        _peerDevice.value = peerDevice
    }

    private fun <T> PrefUtil.Preference<T>.asLiveData() = PrefUtil.PreferenceLiveData(this)

}
