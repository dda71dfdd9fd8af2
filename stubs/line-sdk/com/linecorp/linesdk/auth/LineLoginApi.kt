/*
 * Stand-in for the LINE SDK's sign-in, not a LINE sign-in service. getLoginIntent gives an intent
 * for the LINE login screen (action ACTION_LOGIN, the channel id and scopes in its extras), which
 * nothing here answers: a test or the launcher answers with that intent plus EXTRA_USER_ID and
 * EXTRA_DISPLAY_NAME, which getLoginResultFromIntent reads as that user's sign-in, granting an
 * access token for the channel (kept in memory). An answer without a user id is a cancel.
 */
package com.linecorp.linesdk.auth

import android.content.Context
import android.content.Intent
import com.linecorp.linesdk.LineAccessToken
import com.linecorp.linesdk.LineApiError
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineProfile
import com.linecorp.linesdk.Scope
import java.util.UUID

class LineAuthenticationConfig private constructor(val channelId: String) {
    class Builder(private val channelId: String) {
        fun build() = LineAuthenticationConfig(channelId)
    }
}

class LineAuthenticationParams private constructor(val scopes: List<Scope>) {
    class Builder {
        private var scopes = listOf<Scope>()
        fun scopes(scopes: List<Scope>) = apply { this.scopes = scopes }
        fun build() = LineAuthenticationParams(scopes)
    }
}

class LineLoginResult(val responseCode: LineApiResponseCode, val lineProfile: LineProfile?, val errorData: LineApiError)

object LineLoginApi {
    const val ACTION_LOGIN = "com.linecorp.linesdk.auth.LOGIN"
    const val EXTRA_CHANNEL_ID = "channel_id"
    const val EXTRA_SCOPES = "scopes"
    const val EXTRA_USER_ID = "user_id"
    const val EXTRA_DISPLAY_NAME = "display_name"
    private const val TOKEN_LIFE = 30 * 24 * 3600 * 1000L

    /** Access tokens by channel id. */
    internal val tokens = mutableMapOf<String, LineAccessToken>()

    @JvmStatic
    fun getLoginIntent(context: Context, config: LineAuthenticationConfig, params: LineAuthenticationParams) =
        Intent(ACTION_LOGIN)
            .putExtra(EXTRA_CHANNEL_ID, config.channelId)
            .putExtra(EXTRA_SCOPES, params.scopes.joinToString(" ") { it.code })

    @JvmStatic
    fun getLoginResultFromIntent(intent: Intent?): LineLoginResult {
        val userId = intent?.getStringExtra(EXTRA_USER_ID)
            ?: return LineLoginResult(LineApiResponseCode.CANCEL, null, LineApiError("login cancelled"))
        tokens[intent.getStringExtra(EXTRA_CHANNEL_ID) ?: ""] =
            LineAccessToken(UUID.randomUUID().toString(), TOKEN_LIFE, System.currentTimeMillis())
        return LineLoginResult(LineApiResponseCode.SUCCESS,
            LineProfile(userId, intent.getStringExtra(EXTRA_DISPLAY_NAME) ?: ""), LineApiError(""))
    }
}
