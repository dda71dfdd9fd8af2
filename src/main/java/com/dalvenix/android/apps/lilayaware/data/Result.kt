/*
 * Sealed outcome of one operation: loading, success or failure with a code, network error with its
 * throwable, or null.
 */
package com.dalvenix.android.apps.lilayaware.data

sealed class Result<T> {
    class Loading<T>: Result<T>()
    class Success<T>(val data: T, val code: Int): Result<T>()
    class Failure<T>(val message: String, val code: Int): Result<T>()
    class NetworkError<T>(val throwable: Throwable): Result<T>()
    class NullResult<T>: Result<T>()
}
