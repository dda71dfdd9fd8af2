/*
 * Holds the app's session and streaming state for the UI: sign-in and sign-up, stream destination
 * lists, YouTube broadcast settings and a live room lookup, all exposed as LiveData. Settings and
 * credentials are read and written through property delegates over the default SharedPreferences,
 * so values such as the sign-in token are kept across restarts. Most actions build a cold flow
 * that emits Loading and then the repository result, and hand it, inside viewModelScope, to a
 * collector helper that also receives this view model. Requests that need a user pass the current
 * user's idx, or 0 when none is loaded yet.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.dalvenix.android.apps.lilayaware.data.ApiEmailCheck
import com.dalvenix.android.apps.lilayaware.data.ApiStreamDest
import com.dalvenix.android.apps.lilayaware.data.ApiSubscribed
import com.dalvenix.android.apps.lilayaware.data.ApiUser
import com.dalvenix.android.apps.lilayaware.data.ApiYoutube
import com.dalvenix.android.apps.lilayaware.data.LiveLatte
import com.dalvenix.android.apps.lilayaware.data.Result
import com.dalvenix.android.apps.lilayaware.service.ApiRepository
import com.dalvenix.android.apps.lilayaware.service.LiveLatteRepository
import com.dalvenix.android.apps.lilayaware.utility.PrefUtil
import java.security.SecureRandom
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class AppViewModel @Inject constructor(
    application: Application,
    internal val api: ApiRepository,
    internal val liveLatteApi: LiveLatteRepository
) : AndroidViewModel(application) {
    private val _isLoader = MutableLiveData(false)
    /**
     * Internal and mutable so code elsewhere in the module can post toast text; observers read it
     * through toastText.
     */
    internal val _toastText = MutableLiveData<String>()

    internal val context = application

    private val pref = PreferenceManager.getDefaultSharedPreferences(application)
    private val firstRunPref = PrefUtil.BooleanPreference(pref, FIRST_RUN, true)
    private val uuidPref = PrefUtil.StringPreference(pref, DEVICE_UUID, "")
    private val tokenPref = PrefUtil.StringPreference(pref, SIGN_TOKEN, "")
    private val ytTokenPref = PrefUtil.StringPreference(pref, YT_ACCESS, "")
    private val ytTitlePref = PrefUtil.StringPreference(pref, YT_TITLE, "")
    private val ytPrivacyPref = PrefUtil.IntPreference(pref, YT_PRIVACY, 0)
    private val ytLatencyPref = PrefUtil.IntPreference(pref, YT_LATENCY, 0)

    /**
     * These delegated vars go through the preference objects above, keyed by the companion
     * constants, so assigning to one is what stores the value.
     */
    private var _firstRun by firstRunPref
    private var _uuid by uuidPref
    internal var _token by tokenPref
    internal var _ytToken by ytTokenPref
    private var _ytTitle by ytTitlePref
    private var _ytPrivacy by ytPrivacyPref
    private var _ytLatency by ytLatencyPref

    internal val _user = MutableLiveData<ApiUser>()
    private val _licenseAvailable = MutableLiveData<ApiSubscribed>()
    private val _rtmpList = MutableLiveData<MutableList<ApiStreamDest>>()
    private val _rtmp = MutableLiveData<ApiStreamDest>()
    private val _ytChannelName = MutableLiveData<String>()

    val firstRun: LiveData<Boolean> = firstRunPref.asLiveData()
    val user: LiveData<ApiUser> = _user
    val licenseAvailable: LiveData<ApiSubscribed> = _licenseAvailable
    val rtmpList: LiveData<MutableList<ApiStreamDest>> = _rtmpList
    val rtmp: LiveData<ApiStreamDest> = _rtmp
    val ytChannelName: LiveData<String> = _ytChannelName
    val ytTitle: LiveData<String> = ytTitlePref.asLiveData()
    val ytPrivacy: LiveData<Int> = ytPrivacyPref.asLiveData()
    val ytLatency: LiveData<Int> = ytLatencyPref.asLiveData()

    /**
     * Runs in declaration order: the properties above are ready, but _liveLatteRoom and everything
     * declared after this block are not yet initialized.
     */
    init {
        // Use the Android ID as device id when none is stored yet
        if (_uuid.isEmpty()) {
            // Only filled when empty, so a stored id is kept across launches; _uuid is then sent
            // with the sign-in requests.
            _uuid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
        // Re-validate a saved sign-in token
        if (_token.isNotBlank()) {
            // verify only launches a coroutine and returns at once; its result is handled later by
            // VerifyCollection.
            verify(_token)
        }
    }

    internal val _liveLatteRoom = MutableLiveData<LiveLatte>()
    private val liveLatteKeyPref = PrefUtil.StringPreference(pref, LIVE_LATTE_KEY, "")
    private var _liveLatteKey by liveLatteKeyPref

    val liveLatteKey: LiveData<String> = liveLatteKeyPref.asLiveData()
    val liveLatteRoom: LiveData<LiveLatte> = _liveLatteRoom

    val isLoader: LiveData<Boolean> get() = _isLoader
    val toastText: LiveData<String> get() = _toastText

    fun showLoader(bool: Boolean) {
        // Setting the value from a main-thread coroutine lets callers on any thread use this; the
        // change lands after the call returns, not during it.
        MainScope().launch { _isLoader.value = bool }
    }

    fun setToast(str: String) {
        // Assigns value directly, so callers must be on the main thread.
        _toastText.value = str
    }

    //Common
    fun notFirst() {
        _firstRun = false
    }

    fun isFirst() = _firstRun

    //Auth
    fun signin(email: String, passwd: String) = flow<Result<ApiUser>> {
        emit(Result.Loading())
        emit(api.signin(email, passwd, _uuid))
    }.run {
        viewModelScope.launch {
            collectSignin(this@AppViewModel, this@run)
        }
    }

    fun emailCheck(platform:String, platformIdx:String, email:String, firstName:String, lastName:String) = flow<Result<ApiEmailCheck>> {
        emit(Result.Loading())
        emit(api.emailCheck(_token, email))
    }.run {
        viewModelScope.launch {
            // A known e-mail signs in, an unknown one signs up
            collectEmailCheck(this@AppViewModel, this@run, platform, platformIdx, email, firstName, lastName)
        }
    }

    fun signupFromPlatform(
        platform: String,
        platformIdx: String,
        email: String,
        firstName: String,
        lastName: String
    ) = flow<Result<ApiUser>> {
        // Random 12-character password for platform accounts
        val passwd = StringBuffer().run {
            // The alphabet holds 10 digits plus 26 lower- and 26 upper-case letters, 62
            // characters, so nextInt(62) yields indexes 0..61 covering all of them; 12 picks give
            // 62^12 combinations. Because this runs in the flow body, each collection makes a new
            // password.
            val random = SecureRandom()
            (0 until 12).forEach { append("0123456789qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM"[random.nextInt(62)]) }
            toString()
        }
        emit(Result.Loading())
        emit(api.signup(platform, platformIdx, email, passwd, firstName, lastName))
    }.run {
        viewModelScope.launch {
            SignupFromPlatformCollection(this@run, this@AppViewModel, platform, platformIdx).collectResults()
        }
    }

    fun signinFromPlatform(platform: String, platformIdx: String) = flow<Result<ApiUser>> {
        emit(Result.Loading())
        emit(api.signinFromPlatform(platform, platformIdx, _uuid))
    }.run {
        viewModelScope.launch {
            SigninFromPlatformCollection(this@run, this@AppViewModel).collectResults()
        }
    }

    fun signout() {
        viewModelScope.launch {
            // The user is cleared before the server call, so observers see the signed-out state at
            // once; the token is blanked only after api.signout has used it.
            _user.value = null
            api.signout(_token)
            _token = ""
        }
    }

    private fun verify(token:String) = flow<Result<ApiUser>> {
        emit(Result.Loading())
        emit(api.verify(token))
    }.run {
        viewModelScope.launch {
            VerifyCollection(this@run, this@AppViewModel).collectResults()
        }
    }

    fun getSubscribed() {
        viewModelScope.launch {
            // Without a loaded user the request goes out with idx 0. Non-success results are
            // dropped, leaving the previous license value in place.
            val result = api.getSubscribed(_token, user.value?.idx?:0)
            if(result is Result.Success)
                _licenseAvailable.value = result.data
        }
    }

    //RTMP
    fun loadRtmpList() {
        viewModelScope.launch {
            // The old list is emptied in place first, which does not notify observers; only the
            // assignment below on success does, so after a failure the list stays empty.
            _rtmpList.value?.clear()
            val result = api.getStreamDest(_token, user.value?.idx?:0)
            if(result is Result.Success)
                _rtmpList.value = result.data
        }
    }

    fun addRtmp(name: String, url: String, skey: String, sId:String, sPwd:String) {
        viewModelScope.launch {
            val result = api.addStreamDest(_token, user.value?.idx?:0, name, url, skey, sId, sPwd)
            if(result is Result.Success) {
                _rtmp.value = result.data
                // The new destination is put at the front of the existing list in place, which
                // does not notify rtmpList observers; the rtmp assignment above is what signals
                // it.
                _rtmpList.value?.add(0, result.data)
            }
        }
    }

    fun sortRtmp(idx: Long, to: Long) {
        viewModelScope.launch {
            // Only the server order changes; the local list is left as it is and the call's result
            // is ignored, as in deleteRtmp.
            api.sortStreamDest(_token, user.value?.idx?:0, idx, to)
        }
    }

    fun deleteRtmp(idx: Long) {
        viewModelScope.launch {
            api.deleteStreamDest(_token, idx)
        }
    }

    //Youtube
    fun setYoutubeToken(token: String, channelName: String) {
        // The token is stored in preferences, while the channel name is kept only in memory.
        _ytToken = token
        _ytChannelName.value = channelName
    }

    suspend fun youtubeCreate(title: String, privacyPos: Int, latencyPos: Int): ApiYoutube? {
        showLoader(true)
        // The chosen values are saved before the request, so they are kept even if creation fails.
        _ytTitle = title
        _ytPrivacy = privacyPos
        _ytLatency = latencyPos
        // Positions map to API strings: privacyPos 1 gives "unlisted", and latencyPos 2 or any
        // other unmatched value gives "ultraLow".
        val privacy = when (privacyPos) {
            0 -> "public"
            1 -> "unlisted"
            else -> "private"
        }
        val latency = when (latencyPos) {
            0 -> "normal"
            1 -> "low"
            else -> "ultraLow"
        }
        val result = api.youtubeCreate(_token, _ytToken, title, privacy, latency)
        showLoader(false)
        // Any non-success result is reported to the caller as null.
        return if (result is Result.Success) result.data else null
    }

    fun youtubeUpdate(broadcastId: String, status: String) {
        viewModelScope.launch {
            YoutubeUpdate(broadcastId, this@AppViewModel, status).invoke()
        }
    }

    fun youtubeSignout() {
        viewModelScope.launch {
            val result = api.youtubeSignout(_token, _ytToken)
            if(result is Result.Success) {
                // The token is cleared only on a successful server sign-out; otherwise it stays
                // stored.
                _ytToken = ""
            }
        }
    }

    //API STREAM CHECK
    fun streamCheck(callback:()->Unit) = flow<Result<Boolean>> {
        emit(Result.Loading())
        emit(api.streamCheck(_token, user.value?.idx?:0))
    }.run {
        viewModelScope.launch {
            // The callback is handed to the collector, which decides when it runs.
            StreamCheckCollection(this@run, this@AppViewModel, callback).collectResults()
        }
    }

    fun streamCheckUpdate() {
        viewModelScope.launch {
            api.streamCheckUpdate(_token, user.value?.idx?:0)
        }
    }

    fun setLiveLatteKey(key:String) {
        _liveLatteKey = key
    }

    fun getLiveLatteRoom(authkey:String) = flow<Result<LiveLatte>> {
        emit(Result.Loading())
        // Uses the separate LiveLatte repository with an auth key rather than the sign-in token.
        emit(liveLatteApi.getRoom(authkey))
    }.run {
        viewModelScope.launch { collectLiveLatteRoom(this@AppViewModel, this@run) }
    }

    fun postLiveLatteReg(roomId:String, status:String) {
        viewModelScope.launch {
            // Resolves to the three-parameter postLiveLatteReg that takes this view model, not to
            // this member, because the argument counts differ.
            postLiveLatteReg(this@AppViewModel, roomId, status)
        }
    }

    /**
     * Wraps a preference as LiveData for the public read-only properties above.
     */
    private fun <T> PrefUtil.Preference<T>.asLiveData() = PrefUtil.PreferenceLiveData(this)

    companion object {
        // Keys in the default SharedPreferences; changing one leaves values saved under the old
        // key unread.
        private const val FIRST_RUN = "first_run"
        private const val DEVICE_UUID = "device_uuid"
        private const val SIGN_TOKEN = "sign_token"
        private const val YT_ACCESS = "youtube_access"
        private const val YT_TITLE = "youtube_title"
        private const val YT_PRIVACY = "youtube_privacy"
        private const val YT_LATENCY = "youtube_latency"
        private const val LIVE_LATTE_KEY = "live_latte_key"
    }
}
