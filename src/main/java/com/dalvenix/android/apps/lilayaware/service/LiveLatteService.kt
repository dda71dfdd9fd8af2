/*
 * Retrofit endpoints built on the RestClient.liveLatte instance. getRoom passes authkey as a query
 * parameter, while postReg sends its map as the body through the configured converter, so its keys
 * and values must be ones that converter can serialize.
 */
package com.dalvenix.android.apps.lilayaware.service

import com.dalvenix.android.apps.lilayaware.data.LiveLatte
import com.dalvenix.android.apps.lilayaware.data.Result
import com.dalvenix.android.apps.lilayaware.utility.RestClient

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LiveLatteService {

  @GET("v1/room/authkey/auth")
  suspend fun getRoom(@Query("authkey") authkey: String): Result<LiveLatte>

  @POST("v1/lilay/broadcast/log/reg")
  suspend fun postReg(@Body
                     body: HashMap<String, Any>): Result<*>

  companion object {
    fun create(): LiveLatteService {
      return RestClient.liveLatte.create(LiveLatteService::class.java)
    }
  }
}
