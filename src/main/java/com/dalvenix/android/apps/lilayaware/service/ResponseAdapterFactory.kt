package com.dalvenix.android.apps.lilayaware.service

import com.dalvenix.android.apps.lilayaware.data.Result

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Serves ResponseAdapter for the service methods that return Result<T> (a suspend method reaches
 * here as Call<Result<T>>); any other return type is left to Retrofit's own adapters.
 */
class ResponseAdapterFactory : CallAdapter.Factory() {
  override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
    if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
    val resultType = getParameterUpperBound(0, returnType)
    if (getRawType(resultType) != Result::class.java || resultType !is ParameterizedType) return null
    return ResponseAdapter<Any>(getParameterUpperBound(0, resultType))
  }
}
