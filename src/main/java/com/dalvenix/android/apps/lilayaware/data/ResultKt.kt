/*
 * Extension helpers route a Result to callbacks by its subclass.
 */
@file:JvmName("ResultKt")

package com.dalvenix.android.apps.lilayaware.data

/**
 * Loading and NullResult reach the empty branch, so no callback runs for them.
 */
fun<T> Result<T>.withState(
    onSuccess: (data:T, code:Int) -> Unit,
    onFailure: (error:String, code: Int) -> Unit,
    onNetworkError: (throwable: Throwable) -> Unit
) {
    when(this) {
        is Result.Success -> onSuccess(this.data, this.code)
        is Result.Failure -> onFailure(this.message, this.code)
        is Result.NetworkError -> onNetworkError(this.throwable)
        else -> {}
    }
}

/**
 * Folds every failure into onError: NullResult passes null, NetworkError passes the throwable's
 * possibly null message, and Loading runs nothing.
 */
fun<T> Result<T>.withState(
    onSuccess: (data:T, code:Int) -> Unit,
    onError: (error:String?) -> Unit
) {
    when(this) {
        is Result.Success -> onSuccess(this.data, this.code)
        is Result.Failure -> onError(this.message)
        is Result.NetworkError -> onError(this.throwable.message)
        is Result.NullResult -> onError(null)
        else -> {}
    }
}
