/*
 * Injectable singleton facade over ApiService. Each suspend method forwards its arguments
 * unchanged to the endpoint of the same name and returns whatever that call returns, so return
 * types follow the ApiService declarations. Callers of authorized endpoints pass the token string
 * themselves; nothing here stores or refreshes it. Because it is @Singleton with an @Inject
 * constructor, Dagger builds one instance using the ApiService that NetworkModule provides.
 */
package com.dalvenix.android.apps.lilayaware.service

import com.dalvenix.android.apps.lilayaware.data.ApiEmailCheck
import com.dalvenix.android.apps.lilayaware.data.ApiStreamDest
import com.dalvenix.android.apps.lilayaware.data.ApiSubscribed
import com.dalvenix.android.apps.lilayaware.data.ApiUser
import com.dalvenix.android.apps.lilayaware.data.ApiYoutube
import com.dalvenix.android.apps.lilayaware.data.Result

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiRepository @Inject constructor(private val service: ApiService) {

  /**
   * Sends plain credentials plus a uuid and yields Result of ApiUser.
   */
  suspend fun signin(email: String, passwd: String, uuid: String) = service.signin(email, passwd, uuid)
  suspend fun signinFromPlatform(platform: String, platformIdx: String, uuid: String) =
    service.signinFromPlatform(platform, platformIdx, uuid)
  suspend fun signout(token: String) = service.signout(token)
  suspend fun verify(token: String) = service.verify(token)
  suspend fun emailCheck(token: String, email: String) = service.emailCheck(token, email)
  /**
   * Only lastName may be null here, although the service also accepts null for platform,
   * platformIdx and firstName.
   */
  suspend fun signup(platform: String, platformIdx: String, email: String, passwd: String,
                     firstName: String, lastName: String?) = service.signup(platform, platformIdx,
    email, passwd, firstName, lastName)
  suspend fun getSubscribed(token: String, userIdx: Long) = service.getSubscribed(token, userIdx)
  suspend fun getStreamDest(token: String, userIdx: Long) = service.getStreamDest(token, userIdx)
  suspend fun addStreamDest(token: String, userIdx: Long, name: String, url: String, skey: String,
                            sId: String, sPwd: String) = service.addStreamDest(token, userIdx, name, url, skey, sId, sPwd)
  /**
   * idx and to are only sent as form fields to the PATCH endpoint; no reordering happens locally.
   */
  suspend fun sortStreamDest(token: String, userIdx: Long, idx: Long, to: Long) = service.sortStreamDest(token, userIdx, idx, to)
  suspend fun deleteStreamDest(token: String, idx: Long) = service.deleteStreamDest(token, idx)
  suspend fun youtubeCreate(token: String, youtubeToken: String, title: String, privacy: String,
                            latency: String) = service.youtubeCreate(token, youtubeToken, title, privacy, latency)
  suspend fun youtubeTransition(token: String, youtubeToken: String, broadcastId: String,
                                status: String) = service.youtubeTransition(token, youtubeToken,
    broadcastId, status)
  suspend fun youtubeSignout(token: String, youtubeToken: String) =
    service.youtubeSignout(token, youtubeToken)
  suspend fun streamCheck(token: String, userIdx: Long) = service.streamCheck(token, userIdx)
  /**
   * The service declares no result, so this returns Unit and no response body reaches the caller.
   */
  suspend fun streamCheckUpdate(token: String, userIdx: Long) = service.streamCheckUpdate(token, userIdx)
}
