/*
 * Keeps a streamer's Twitch sign-in tokens, profile, stream key and broadcast title in shared
 * preferences, and exposes them to the UI as LiveData. Sign-in swaps the stored refresh token for
 * new tokens. setToken then saves them and, on the IO dispatcher, fetches the user profile, the
 * stream key and the ingest server list in that order. The stream key request uses the broadcaster
 * id stored by the profile request. When the ingests arrive, the first server is selected on the
 * main thread, which fills streamUrl, and modifyChannelsInfo later joins that URL with the stored
 * stream key.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager

import com.dalvenix.android.apps.lilayaware.data.Result
import com.dalvenix.android.apps.lilayaware.data.TwitchIngest
import com.dalvenix.android.apps.lilayaware.service.TwitchApiRepository
import com.dalvenix.android.apps.lilayaware.service.TwitchAuthRepository
import com.dalvenix.android.apps.lilayaware.service.TwitchIngestRepository
import com.dalvenix.android.apps.lilayaware.utility.PrefUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class TwitchViewModel @Inject constructor(
    application: Application,
    private val twitchAuth: TwitchAuthRepository,
    private val twitchApi: TwitchApiRepository,
    private val twitchIngest: TwitchIngestRepository
) : AndroidViewModel(application) {

    companion object {
        private const val TWITCH_ACCESS = "twitch_access"
        private const val TWITCH_REFRESH = "twitch_refresh"
        private const val TWITCH_BROADCASTER_ID = "twitch_broadcaster_id"
        private const val TWITCH_DISPLAY_NAME = "twitch_display_name"
        private const val TWITCH_PROFILE_URL = "twitch_profile_url"
        private const val TWITCH_STREAM_KEY = "twitch_stream_key"
        private const val TWITCH_STREAM_TITLE = "twitch_broadcast_title"
    }

    private val pref = PreferenceManager.getDefaultSharedPreferences(application)

    /**
     * Every preference defaults to an empty string, so isSigned stays false until a refresh token
     * has been stored.
     */
    private val accessPref = PrefUtil.StringPreference(pref, TWITCH_ACCESS, "")
    private val refreshPref = PrefUtil.StringPreference(pref, TWITCH_REFRESH, "")
    private val broadcasterIdPref = PrefUtil.StringPreference(pref, TWITCH_BROADCASTER_ID, "")
    private val displayNamePref = PrefUtil.StringPreference(pref, TWITCH_DISPLAY_NAME, "")
    private val profileUrlPref = PrefUtil.StringPreference(pref,  TWITCH_PROFILE_URL, "")
    private val streamKeyPref = PrefUtil.StringPreference(pref,  TWITCH_STREAM_KEY, "")
    private val streamTitlePref = PrefUtil.StringPreference(pref, TWITCH_STREAM_TITLE, "")

    /**
     * These delegated properties read and write the shared preferences on each access, so every
     * assignment persists; the public LiveData below is built from the same preference objects.
     */
    private var _access by accessPref
    private var _refresh by refreshPref
    private var _broadcasterId by broadcasterIdPref
    private var _displayName by displayNamePref
    private var _profileUrl by profileUrlPref
    private var _streamKey by streamKeyPref
    private var _streamTitle by streamTitlePref

    /**
     * These live only in memory, are filled by setToken and setIngestPosition, and are lost when
     * the view model is cleared.
     */
    private val _ingests = MutableLiveData<List<TwitchIngest>>()
    private val _ingestPosition = MutableLiveData<Int>()
    private val _streamUrl = MutableLiveData<String>()

    val broadcasterId: LiveData<String> = broadcasterIdPref.asLiveData()
    val displayName: LiveData<String> = displayNamePref.asLiveData()
    val profileUrl: LiveData<String> = profileUrlPref.asLiveData()
    val streamTitle: LiveData<String> = streamTitlePref.asLiveData()
    val ingests: LiveData<List<TwitchIngest>>
        get() = _ingests
    val streamUrl: LiveData<String>
        get() = _streamUrl

    /**
     * On success setToken takes over; on failure the tokens are cleared and the broadcaster id is
     * set to "0", whereas signout sets it to an empty string.
     */
    fun signin() {
        viewModelScope.launch(Dispatchers.IO) {
            val resf = twitchAuth.refreshToken(_refresh)
            launch(Dispatchers.Main) {
                when (resf) {
                    is Result.Success -> setToken(resf.data.access, resf.data.refresh)
                    else -> {
                        // Refresh failed: clear the stored tokens
                        MainScope().launch {
                            _access = ""
                            _refresh = ""
                            _broadcasterId = "0"
                        }
                    }
                }
            }
        }
    }

    /**
     * The revoke result is not checked, so the tokens are cleared and the callback runs on the
     * main thread whether or not the revoke succeeded.
     */
    fun signout(callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            twitchAuth.revokeToken(_access)
            launch(Dispatchers.Main) {
                _access = ""
                _refresh = ""
                _broadcasterId = ""
                callback()
            }
        }
    }

    /**
     * Signed-in state depends only on a non-empty refresh token, not on whether the access token
     * is still valid.
     */
    fun isSigned() = _refresh.isNotEmpty()

    fun setToken(access: String, refresh: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _access = access
            _refresh = refresh

            when (val resu = twitchApi.getUsers("Bearer $_access")) {
                is Result.Success -> {
                    // Takes the first user in the response; if the request fails, the id, name and
                    // profile URL keep their previously stored values.
                    _broadcasterId = resu.data.data[0].id
                    _displayName = resu.data.data[0].name
                    _profileUrl = resu.data.data[0].imageUrl
                }
                else -> {}
            }

            // Runs after the profile request so that _broadcasterId holds the id just fetched; the
            // access argument equals _access at this point.
            when (val resk = twitchApi.getStreamKey("Bearer $access", _broadcasterId)) {
                is Result.Success -> {
                    _streamKey = resk.data.data[0].key
                }
                else -> {}
            }

            val resi = twitchIngest.getIngests()

            if (resi is Result.Success) {
                // LiveData.value may only be set on the main thread, so the list and the initial
                // selection are posted there.
                launch(Dispatchers.Main) {
                    _ingests.value = resi.data.ingests
                    setIngestPosition(0)
                }
            }
        }
    }

    fun initBroadcastId() { _broadcasterId = "" }

    fun setIngestPosition(position: Int) {
        _ingestPosition.value = position
        _ingests.value?.let { ingests -> ingests[position]?.let { _streamUrl.value = it.url.replace("{stream_key}","") } }
    }

    /**
     * The title is stored locally at once and sent to the API without waiting, and the full stream
     * address is returned immediately.
     */
    fun modifyChannelsInfo(title: String): String {
        _streamTitle = title

        viewModelScope.launch(Dispatchers.IO) {
            twitchApi.setChannels("Bearer $_access",_broadcasterId, _streamTitle)
        }

        return _streamUrl.value + _streamKey
    }

    /**
     * Falls back to index 0 when no position has been set, and to an empty string when the ingests
     * have not loaded.
     */
    fun getIngestRegion(): String = _ingests.value?.let { ingests -> ingests[_ingestPosition.value ?: 0]?.name } ?: ""

    // Exposes a stored preference as observable LiveData
    private fun <T> PrefUtil.Preference<T>.asLiveData(): PrefUtil.PreferenceLiveData<T> = PrefUtil.PreferenceLiveData(this)

}
