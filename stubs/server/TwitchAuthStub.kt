/*
 * Stand-in for Twitch's OAuth server (host id.twitch.tv, under oauth2/), in memory. The authorize
 * page signs a viewer in by login name (a new name is a new Twitch user, with its own stream key)
 * and redirects to the given redirect URI with a one-time code; token trades that code (the app's
 * backend does this, see grant) or a refresh token for a new access and refresh token; revoke ends
 * an access token. TwitchApiStub reads its users and access tokens.
 */
package stubs

import java.net.URLEncoder
import java.security.SecureRandom

class TwitchAuthStub : HostStub() {
    class User(val id: String, val login: String, val streamKey: String) {
        var title = ""
    }

    class Tokens(val access_token: String, val refresh_token: String, val token_type: String = "bearer")

    private val random = SecureRandom()
    val users = mutableListOf<User>()
    private val codes = mutableMapOf<String, User>()
    private val access = mutableMapOf<String, User>()
    private val refresh = mutableMapOf<String, User>()

    /** The user of an `Authorization: Bearer <access token>` header, if the token is live. */
    fun userOf(auth: String?): User? = access[auth?.removePrefix("Bearer ")]

    /** The authorization-code grant: a code is good once. */
    fun grant(code: String?): Tokens? = codes.remove(code)?.let { tokens(it) }

    override fun route(call: Call): Reply = when (call.route) {
        "GET oauth2/authorize" -> authorize(call)
        "POST oauth2/token" -> when (call["grant_type"]) {
            "authorization_code" -> grant(call["code"])
            "refresh_token" -> refresh.remove(call["refresh_token"])?.let { tokens(it) }
            else -> null
        }.let { if (it == null) Reply(400) else Reply(200, it) }
        "POST oauth2/revoke" -> Reply(if (access.remove(call["token"]) != null) 200 else 400)
        else -> Reply(404)
    }

    /** Asks for a login name; with one, redirects to redirect_uri with a code (and the scope asked). */
    private fun authorize(call: Call): Reply {
        val redirect = call["redirect_uri"]
        if (redirect.isNullOrEmpty() || call["response_type"] != "code") return Reply(400)
        val login = call["login"]
        if (login.isNullOrBlank()) {
            val hidden = call.fields.entries.joinToString("") { (k, v) ->
                "<input type=\"hidden\" name=\"${html(k)}\" value=\"${html(v)}\">"
            }
            return Reply(200, "<!DOCTYPE html><html><body><form>$hidden<input name=\"login\"" +
                " placeholder=\"Twitch login\"><button>Authorize</button></form></body></html>", "text/html")
        }
        val user = users.find { it.login == login }
            ?: User((users.size + 10001).toString(), login, "live_${users.size + 10001}_${newId(30)}").also { users.add(it) }
        val code = newId(30).also { codes[it] = user }
        val query = "code=$code&scope=" + URLEncoder.encode(call["scope"] ?: "", "UTF-8")
        return Reply(302, location = redirect + (if ('?' in redirect) "&" else "?") + query)
    }

    private fun tokens(user: User) = Tokens(newId(30), newId(50)).also {
        access[it.access_token] = user
        refresh[it.refresh_token] = user
    }

    private fun html(s: String) = s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")

    private fun newId(length: Int) = (1..length).map { CHARS[random.nextInt(CHARS.length)] }.joinToString("")

    companion object {
        private const val CHARS = "0123456789abcdefghijklmnopqrstuvwxyz"
    }
}
