/*
 * Signs the user in through the Facebook SDK, queries the Graph API and publishes the results as
 * LiveData. getMe comes first: it stores the read token and user id that getPages and getGroups
 * build their request paths from. setData then records the chosen page or group, which postLive
 * reads to pick publish permissions, the live_videos path and an optional page token. Both logins
 * report to one shared CallbackManager, exposed as manager so login results can be forwarded to
 * it.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.dalvenix.android.apps.lilayaware.data.FacebookData
import javax.inject.Inject
import org.json.JSONObject

class FacebookViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application) {
    // Public variable
    val readToken: LiveData<AccessToken> get() = _readToken
    val publishToken: LiveData<AccessToken> get() = _publishToken
    val userId: LiveData<String> get() = _userId
    val pageList: LiveData<List<FacebookData>> get() = _pageList
    val groupList: LiveData<List<FacebookData>> get() = _groupList
    val selected: LiveData<FacebookData> get() = _selected

    // Private variable
    private val _manager = CallbackManager.Factory.create()
    private val _readToken = MutableLiveData<AccessToken>()
    private val _publishToken = MutableLiveData<AccessToken>()
    private val _userId = MutableLiveData<String>()
    private val _pageList = MutableLiveData<List<FacebookData>>()
    private val _groupList = MutableLiveData<List<FacebookData>>()
    private val _selected = MutableLiveData<FacebookData>()

    val manager: CallbackManager
        get() = _manager

    fun setData(item: FacebookData) {
        _selected.value = item
    }

    /**
     * The callback gets the token, display name and picture URL after a follow-up /me request, or
     * three nulls on cancel, login error or Graph error.
     */
    fun getMe(fragment: Fragment, callback: (AccessToken?, String?, String?) -> Unit) {
        LoginManager.getInstance().run {
            logInWithReadPermissions(fragment, listOf("public_profile,pages_show_list,publish_to_groups"))
            registerCallback(_manager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    fun getName(json: JSONObject?) = json?.getString("name")

                    GraphRequest(
                        loginResult.accessToken, "/me?fields=name,picture",
                        null, HttpMethod.GET,
                        fun(meObject: GraphResponse) {
                            // A Graph error is routed through onCancel, so the caller sees the
                            // same all-null result as a cancelled login, and nothing is stored.
                            if (meObject.error != null) {
                                onCancel()
                                return
                            }

                            // Stored before the callback runs, so a getPages or getGroups call
                            // made from inside the callback already has the token and id.
                            _readToken.value = loginResult.accessToken
                            _userId.value = meObject.jsonObject?.getString("id")
                            callback(
                                loginResult.accessToken,
                                getName(meObject.jsonObject),
                                meObject.jsonObject?.getJSONObject("picture")
                                    ?.getJSONObject("data")?.getString("url")
                            )
                        }
                    ).executeAsync()
                }

                override fun onCancel() {
                    callback(null, null, null)
                }

                override fun onError(error: FacebookException) {
                    callback(null, null, null)
                }
            })
        }
    }

    /**
     * Each page becomes a FacebookData of type "page" that carries the page's own access token,
     * which postLive later puts in its request body. An empty data array sets the list to null; a
     * response without a data array leaves the list unchanged.
     */
    fun getPages() {
        fun getPage(json: JsonElement) = json.asJsonObject.run {
            FacebookData(
                "page",
                get("name").asString,
                get("id").asString,
                getAsJsonObject("picture").getAsJsonObject("data").get("url").asString,
                get("access_token").asString
            )
        }

        GraphRequest(
            _readToken.value, "/${_userId.value}/accounts?fields=access_token,id,name,picture",
            null, HttpMethod.GET,
            fun(pages: GraphResponse) {
                (pages.jsonObject?.getJSONArray("data"))?.let {
                    if (0 < it.length()) {
                        val pageArray = mutableListOf<FacebookData>()
                        for (i in 0 until it.length()) {
                            // Each org.json element is turned into a string and reparsed so the
                            // Gson-based getPage can read it.
                            val page = JsonParser.parseString(it.get(i).toString())
                            pageArray.add(getPage(page))
                        }
                        _pageList.value = pageArray
                    } else {
                        _pageList.value = null
                    }
                }
            }
        ).executeAsync()
    }

    /**
     * Works like getPages but tags entries "group" and passes no access token to FacebookData.
     */
    fun getGroups() {
        fun getGroup(json: JsonElement) = json.asJsonObject.run {
            FacebookData(
                "group",
                get("name").asString,
                get("id").asString,
                getAsJsonObject("picture").getAsJsonObject("data").get("url").asString
            )
        }

        GraphRequest(
            _readToken.value, "/${_userId.value}/groups?fields=access_token,id,name,picture",
            null, HttpMethod.GET,
            fun(groups: GraphResponse) {
                (groups.jsonObject?.getJSONArray("data"))?.let {
                    if (0 < it.length()) {
                        val groupArray = mutableListOf<FacebookData>()
                        for (i in 0 until it.length()) {
                            val group = JsonParser.parseString(it.get(i).toString())
                            groupArray.add(getGroup(group))
                        }
                        _groupList.value = groupArray
                    } else {
                        _groupList.value = null
                    }
                }
            }
        ).executeAsync()
    }

    /**
     * Logs in again with publish permissions, then creates a live video on the selected target;
     * the callback gets the selected name and stream URL, or two nulls on cancel, error or an
     * empty response.
     */
    fun postLive(
        fragment: Fragment,
        title: String,
        desc: String,
        privacy: String,
        callback: (String?, String?) -> Unit
    ) {
        // For example, a selected "group" asks for publish_video and publish_to_groups, while no
        // selection asks only for publish_video.
        fun getPermission(type: String?): String {
            return when (type) {
                "page" -> "publish_video,pages_read_engagement,pages_manage_posts"
                "group" -> "publish_video,publish_to_groups"
                else -> "publish_video"
            }
        }

        LoginManager.getInstance().run {
            logInWithPublishPermissions(
                fragment,
                listOf(
                    getPermission(this@FacebookViewModel._selected.value?.type)
                )
            )

            registerCallback(_manager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    fun getUrl(selected: FacebookData?): String {
                        return "/${selected?.id}/live_videos"
                    }

                    // The leading comma lets this fragment follow the privacy member and still
                    // form valid JSON; with token abc it yields ,"access_token":"abc", and without
                    // a token it adds nothing.
                    fun getToken(selected: FacebookData?): String {
                        return if (selected?.accessToken != null) {
                            ",\"access_token\":\"${selected.accessToken}\""
                        } else {
                            ""
                        }
                    }

                    // User text is quoted so that it stays a JSON string value
                    fun getParameters(selected: FacebookData?): JSONObject {
                        return JSONObject("""{
                            "status":"LIVE_NOW",
                            "title":${JSONObject.quote(title)},
                            "description":${JSONObject.quote(desc)},
                            "privacy":{"value":${JSONObject.quote(privacy)}}
                            ${getToken(selected)}
                        }""")
                    }

                    // A response with no JSON body falls through to onCancel, so the caller gets
                    // two nulls.
                    fun getStreamUrl(streamer: GraphResponse?) {
                        streamer?.jsonObject?.run {
                            callback(
                                this@FacebookViewModel._selected.value?.name,
                                getString("stream_url") ?: ""
                            )
                        } ?: onCancel()
                    }

                    // The request is signed with the publish-login token, while any page token
                    // travels in the parameters built above.
                    GraphRequest.newPostRequest(
                        result.accessToken,
                        getUrl(this@FacebookViewModel._selected.value),
                        getParameters(this@FacebookViewModel._selected.value),
                        { streamer: GraphResponse -> getStreamUrl(streamer) }
                    ).executeAsync()
                }

                override fun onCancel() {
                    callback(null, null)
                }

                override fun onError(error: FacebookException) {
                    callback(null, null)
                }
            })
        }
    }
}
