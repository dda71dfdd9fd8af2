/*
 * Injectable singleton that forwards room lookup by authkey and log posting to LiveLatteService
 * unchanged; postReg passes the map through as the request body.
 */
package com.dalvenix.android.apps.lilayaware.service

import com.dalvenix.android.apps.lilayaware.data.LiveLatte
import com.dalvenix.android.apps.lilayaware.data.Result

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveLatteRepository @Inject constructor(private val service: LiveLatteService) {

  suspend fun getRoom(authkey: String) = service.getRoom(authkey)
  suspend fun postReg(body: HashMap<String, Any>) = service.postReg(body)
}
