/*
 * Retrofit CallAdapter that reports successType as the body type to parse and wraps each call in
 * ResponseCall, which it returns as a Call of Result.
 */
package com.dalvenix.android.apps.lilayaware.service

import com.dalvenix.android.apps.lilayaware.data.Result

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

class ResponseAdapter<T>(private val successType: Type): CallAdapter<T, Call<Result<T>>> {
  override fun responseType(): Type = successType
  override fun adapt(call: Call<T>): Call<Result<T>> {
    return ResponseCall(call)
  }
}
