/*
 * Retrofit declaration of the main backend's HTTP endpoints for sign-in, sign-up, stream
 * destinations and live-broadcast control. Retrofit turns each suspend method into a request.
 * @FormUrlEncoded methods send their @Field arguments as a form body, @Path arguments fill the
 * placeholders in the URL, and the Authorization header carries the token string exactly as
 * passed. Responses are declared as the data wrapper Result, except youtubeTransition, which
 * yields a String, and streamCheckUpdate, which yields nothing. The companion create builds the
 * implementation from RestClient.lilay; NetworkModule calls it and ApiRepository wraps the result.
 */
package com.dalvenix.android.apps.lilayaware.service

import com.dalvenix.android.apps.lilayaware.data.ApiEmailCheck
import com.dalvenix.android.apps.lilayaware.data.ApiStreamDest
import com.dalvenix.android.apps.lilayaware.data.ApiSubscribed
import com.dalvenix.android.apps.lilayaware.data.ApiUser
import com.dalvenix.android.apps.lilayaware.data.ApiYoutube
import com.dalvenix.android.apps.lilayaware.data.Result
import com.dalvenix.android.apps.lilayaware.utility.RestClient

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiService {
  /**
   * Of all endpoints here, only the two sign-ins and signup send no Authorization header.
   */
  @POST("auth/signin")
  @FormUrlEncoded
  suspend fun signin(@Field("email") email: String,
                     @Field("passwd") passwd: String,
                     @Field("uuid") uuid: String): Result<ApiUser>

  @POST("auth/signin/platform")
  @FormUrlEncoded
  suspend fun signinFromPlatform(@Field("platform") platform: String,
                                 @Field("platformIdx") platformIdx: String,
                                 @Field("uuid") uuid: String): Result<ApiUser>

  /**
   * A null token leaves the Authorization header out of the request rather than sending an empty
   * value.
   */
  @PATCH("auth/signout")
  suspend fun signout(@Header("Authorization") token: String?): Result<Boolean?>?

  @POST("auth/verify")
  suspend fun verify(@Header("Authorization") token: String?): Result<ApiUser>

  @FormUrlEncoded
  @POST("v1/user/email/check")
  suspend fun emailCheck(@Header("Authorization") token: String?,
                         @Field("email") email: String): Result<ApiEmailCheck>

  /**
   * Null platform, platformIdx, firstName or lastName values are omitted from the form, while
   * email and passwd are always present.
   */
  @POST("v1/user")
  @FormUrlEncoded
  suspend fun signup(@Field("platform") platform: String?,
                     @Field("platformIdx") platformIdx: String?,
                     @Field("email") email: String,
                     @Field("passwd") passwd: String,
                     @Field("firstName") firstName: String?,
                     @Field("lastName") lastName: String?): Result<ApiUser>

  /**
   * {userIdx} is replaced by the number, so userIdx 42 requests v1/subs/subscribed/42.
   */
  @GET("v1/subs/subscribed/{userIdx}")
  suspend fun getSubscribed(@Header("Authorization") token: String?,
                            @Path("userIdx") userIdx: Long): Result<ApiSubscribed?>?

  @GET("v1/streamdest/{userIdx}")
  suspend fun getStreamDest(@Header("Authorization") token: String?,
                            @Path("userIdx") userIdx: Long): Result<MutableList<ApiStreamDest>>

  /**
   * POST and GET share the v1/streamdest/{userIdx} path, and the HTTP method alone picks add or
   * list; PATCH on the same path reorders.
   */
  @POST("v1/streamdest/{userIdx}")
  @FormUrlEncoded
  suspend fun addStreamDest(@Header("Authorization") token: String,
                            @Path("userIdx") userIdx: Long,
                            @Field("name") name: String,
                            @Field("url") url: String,
                            @Field("skey") skey: String,
                            @Field("sId") sId: String,
                            @Field("sPwd") sPwd: String): Result<ApiStreamDest>

  @PATCH("v1/streamdest/{userIdx}")
  @FormUrlEncoded
  suspend fun sortStreamDest(@Header("Authorization") token: String,
                             @Path("userIdx") userIdx: Long,
                             @Field("idx") idx: Long,
                             @Field("to") to: Long): Result<Boolean?>?

  @DELETE("v1/streamdest/{idx}")
  suspend fun deleteStreamDest(@Header("Authorization") token: String?,
                               @Path("idx") idx: Long): Result<Boolean?>?

  @POST("auth/youtube/create")
  @FormUrlEncoded
  suspend fun youtubeCreate(@Header("Authorization") token: String,
                            @Field("token") youtubeToken: String,
                            @Field("title") title: String,
                            @Field("privacy") privacy: String,
                            @Field("latency") latency: String): Result<ApiYoutube?>?

  @POST("auth/youtube/transition")
  @FormUrlEncoded
  suspend fun youtubeTransition(@Header("Authorization") token: String,
                                @Field("token") youtubeToken: String,
                                @Field("broadcastId") broadcastId: String,
                                @Field("status") status: String): String?

  @POST("auth/youtube/signout")
  @FormUrlEncoded
  suspend fun youtubeSignout(@Header("Authorization") token: String,
                             @Field("token") youtubeToken: String): Result<*>?

  @GET("v1/check/{userIdx}")
  suspend fun streamCheck(@Header("Authorization") token: String,
                          @Path("userIdx") userIdx: Long): Result<Boolean>

  /**
   * Declared without a return type, so the call yields Unit and any response body is discarded.
   */
  @PATCH("v1/check")
  @FormUrlEncoded
  suspend fun streamCheckUpdate(@Header("Authorization") token: String,
                                @Field("userIdx") userIdx: Long)

  companion object {
    fun create(): ApiService {
      return RestClient.lilay.create(ApiService::class.java)
    }
  }
}
