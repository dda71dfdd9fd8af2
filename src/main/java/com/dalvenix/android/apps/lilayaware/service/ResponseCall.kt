/*
 * Adapts a Retrofit Call<T> into a Call<Result<T>>, so callers get every outcome as a Result value
 * instead of an error path. The enqueue method wraps the caller's callback. Each HTTP reply and
 * each transport failure becomes a Result variant inside a successful Response, always delivered
 * through onResponse. The remaining Call methods forward to the delegate, and clone wraps a cloned
 * delegate. Synchronous execute throws, so only the asynchronous path can be used.
 */
package com.dalvenix.android.apps.lilayaware.service

import com.dalvenix.android.apps.lilayaware.data.Result
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCall<T>(private val delegate: Call<T>): Call<Result<T>> {
    override fun enqueue(callback: Callback<Result<T>>) {
        return delegate.enqueue(object: Callback<T> { // delegate
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // 2xx with a body becomes Success, 4xx becomes Failure with the status message, and
                // any other reply (a 2xx without a body such as a 204, 3xx, 5xx) becomes NullResult.
                when (response.code()) {
                    in 200..299 -> {
                        val body = response.body()
                        // Success keeps the HTTP status code alongside the body, so callers can
                        // tell a 200 from a 201.
                        callback.onResponse(
                            this@ResponseCall,
                            Response.success(if (body != null) Result.Success(body, response.code()) else Result.NullResult())
                        )
                    }
                    in 400..499 -> {
                        // The message is the HTTP reason phrase from the status line, not the
                        // error body sent by the server.
                        callback.onResponse(
                            this@ResponseCall,
                            Response.success(Result.Failure(response.message(), response.code()))
                        )
                    }
                    else -> {
                        callback.onResponse(
                            this@ResponseCall,
                            Response.success(Result.NullResult())
                        )
                    }
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // A failure with no HTTP reply, such as a timeout or lost connection, becomes
                // NetworkError carrying the throwable. It still goes through onResponse, so
                // callers only handle one callback.
                callback.onResponse(
                    this@ResponseCall,
                    Response.success(Result.NetworkError(t))
                )
                call.cancel()
            }
        })
    }

    override fun clone(): Call<Result<T>> {
        // Retrofit calls can run only once, so a clone wraps a fresh delegate and keeps the same
        // mapping.
        return ResponseCall(delegate.clone())
    }

    override fun execute(): Response<Result<T>> {
        throw UnsupportedOperationException("ResponseCall does not support execute.")
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun cancel() {
        return delegate.cancel()
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }
}
