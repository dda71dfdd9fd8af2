/*
 * Stand-in for the LINE SDK (com.linecorp.linesdk, not served by Maven Central): only the members
 * the app calls. No LINE sign-in service is behind it: see auth/LineLoginApi.kt.
 */
package com.linecorp.linesdk

enum class LineApiResponseCode { SUCCESS, CANCEL, INTERNAL_ERROR }

class Scope private constructor(val code: String) {
    companion object {
        @JvmField val PROFILE = Scope("profile")
    }
}

class LineApiError(val message: String) {
    override fun toString() = "LineApiError{message='$message'}"
}

class LineApiResponse<R>(val responseCode: LineApiResponseCode, private val data: R?, val errorData: LineApiError) {
    val isSuccess get() = responseCode == LineApiResponseCode.SUCCESS

    /** Only a successful response holds data. */
    val responseData: R get() = data ?: throw NoSuchElementException(errorData.message)
}

class LineAccessToken(val tokenString: String, val expiresInMillis: Long, val issuedClientTimeMillis: Long)

class LineProfile(val userId: String, val displayName: String)
