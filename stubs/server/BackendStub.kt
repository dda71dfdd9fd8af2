/*
 * Stand-in for the app's own backend (host api.host.example, the routes of service/ApiService.kt),
 * in memory: accounts signed up by e-mail and password or by platform id, session tokens, stream
 * destinations, the stream check heartbeat, YouTube broadcasts to the RTMP server on this machine,
 * the YouTube sign-in page, and the Twitch sign-in's redirect page (it trades Twitch's code for
 * tokens at TwitchAuthStub, in-process, and hands them to the app). The subscription route is billing: every account is unpaid, and
 * only test code makes one paid, through setPaid.
 * Statuses as the app reads them: 401 no such account, wrong password or token, 423 the account is
 * signed in on another device, 403 another user's data, 404 unknown item, 409 e-mail taken.
 */
package stubs

import java.security.SecureRandom

class BackendStub(private val rtmpBase: String, private val twitch: TwitchAuthStub) : HostStub() {
    private class Account(
        val idx: Long, val platform: String, val platformIdx: String?, val email: String,
        val passwd: String, val firstName: String, val lastName: String
    ) {
        var uuid = ""
        var paidFrom = 0L
        var paidUntil = 0L
    }

    private class Dest(
        val idx: Long, val userIdx: Long, val name: String, val url: String, val skey: String,
        val streamId: String, val streamPwd: String, var sort: Long
    )

    private class User(
        val idx: Long, val platform: String, val email: String, val studioName: String,
        val firstName: String, val lastName: String, val thumbnail: String, val token: String
    )

    private class Subscribed(val startDate: Long, val endDate: Long, val remainingDay: Long)
    private class EmailCheck(val exist: Boolean, val platform: String)
    private class Youtube(val broadcastId: String, val destination: String)
    private class Broadcast(val youtubeToken: String, var status: String)

    private val random = SecureRandom()
    private val accounts = mutableListOf<Account>()
    private val sessions = mutableMapOf<String, Account>()
    private val dests = mutableListOf<Dest>()
    private val lastUpdate = mutableMapOf<Long, Pair<String, Long>>()
    private val youtubeTokens = mutableMapOf<String, String>()
    private val broadcasts = mutableMapOf<String, Broadcast>()
    private var lastIdx = 0L

    /** Billing: only tests call this, to make an account paid for the given days from now. */
    fun setPaid(userIdx: Long, days: Long) {
        val account = accounts.first { it.idx == userIdx }
        account.paidFrom = now()
        account.paidUntil = account.paidFrom + days * DAY
    }

    override fun route(call: Call): Reply {
        when (call.route) {
            "POST v1/user" -> return signup(call)
            "POST auth/signin" -> return signin(call, accounts.find { it.email == call["email"] && it.passwd == call["passwd"] })
            "POST auth/signin/platform" -> return signin(call, accounts.find { it.platform == call["platform"] && it.platformIdx == call["platformIdx"] })
            "POST v1/user/email/check" -> return Reply(200, accounts.find { it.email == call["email"] }.let { EmailCheck(it != null, it?.platform ?: "") })
            "GET auth/youtube" -> return youtubePage(call["channelName"])
            "GET auth/twitch" -> return twitchPage(call["code"])
        }
        val token = call.auth ?: ""
        val user = sessions[token] ?: return Reply(401)
        if (call.route.endsWith("/#") && call.route != "DELETE v1/streamdest/#" && call.number != user.idx) return Reply(403)
        return when (call.route) {
            "POST auth/verify" -> Reply(200, user(user, token))
            "PATCH auth/signout" -> Reply(200, sessions.remove(token) != null)
            "GET v1/subs/subscribed/#" -> Reply(200, Subscribed(user.paidFrom, user.paidUntil, maxOf(0L, (user.paidUntil - now() + DAY - 1) / DAY)))
            "GET v1/streamdest/#" -> Reply(200, destsOf(user.idx).reversed())
            "POST v1/streamdest/#" -> Reply(200, Dest(++lastIdx, user.idx, call["name"]!!, call["url"]!!, call["skey"]!!,
                call["sId"]!!, call["sPwd"]!!, destsOf(user.idx).size.toLong()).also { dests.add(it) })
            "PATCH v1/streamdest/#" -> sortDest(user.idx, call["idx"]!!.toLong(), call["to"]!!.toInt())
            "DELETE v1/streamdest/#" -> deleteDest(user.idx, call.number)
            "GET v1/check/#" -> Reply(200, lastUpdate[user.idx].let { it == null || it.first == token || now() - it.second > BEAT })
            "PATCH v1/check" -> Reply(if (call["userIdx"]?.toLong() == user.idx) 200 else 403, true).also {
                if (it.code == 200) lastUpdate[user.idx] = token to now()
            }
            "POST auth/youtube/create" -> youtubeCreate(call["token"]!!)
            "POST auth/youtube/transition" -> youtubeTransition(call["token"]!!, call["broadcastId"]!!, call["status"]!!)
            "POST auth/youtube/signout" -> Reply(if (youtubeTokens.remove(call["token"]) != null) 200 else 401, true)
            else -> Reply(404)
        }
    }

    private fun signup(call: Call): Reply {
        val email = call["email"]!!
        if (accounts.any { it.email == email }) return Reply(409)
        val account = Account(++lastIdx, call["platform"] ?: "", call["platformIdx"], email, call["passwd"]!!,
            call["firstName"] ?: "", call["lastName"] ?: "")
        accounts.add(account)
        return Reply(200, user(account, ""))
    }

    /** Keeps the device uuid; another device may sign in once the account's sessions are gone. */
    private fun signin(call: Call, account: Account?): Reply {
        if (account == null) return Reply(401)
        val uuid = call["uuid"] ?: ""
        if (account.uuid != uuid && sessions.containsValue(account)) return Reply(423)
        account.uuid = uuid
        val token = "Bearer " + newId(32)
        sessions[token] = account
        return Reply(200, user(account, token))
    }

    private fun user(a: Account, token: String) =
        User(a.idx, a.platform, a.email, "${a.firstName} ${a.lastName}".trim(), a.firstName, a.lastName, "", token)

    /** A user's destinations by sort, from 0 up; the app lists them from the highest down. */
    private fun destsOf(userIdx: Long) = dests.filter { it.userIdx == userIdx }.sortedBy { it.sort }

    /** Moves a destination to rank `to` counted from the bottom of the list, renumbering the rest. */
    private fun sortDest(userIdx: Long, idx: Long, to: Int): Reply {
        val list = destsOf(userIdx).toMutableList()
        val dest = list.find { it.idx == idx } ?: return Reply(404)
        list.remove(dest)
        list.add(to.coerceIn(0, list.size), dest)
        list.forEachIndexed { i, d -> d.sort = i.toLong() }
        return Reply(200, true)
    }

    private fun deleteDest(userIdx: Long, idx: Long): Reply {
        val dest = dests.find { it.idx == idx } ?: return Reply(404)
        if (dest.userIdx != userIdx) return Reply(403)
        dests.remove(dest)
        destsOf(userIdx).forEachIndexed { i, d -> d.sort = i.toLong() }
        return Reply(200, true)
    }

    private fun youtubeCreate(youtubeToken: String): Reply {
        if (youtubeToken !in youtubeTokens) return Reply(401)
        val broadcastId = newId(11)
        broadcasts[broadcastId] = Broadcast(youtubeToken, "ready")
        return Reply(200, Youtube(broadcastId, "$rtmpBase/${newId(20)}"))
    }

    /** A broadcast only moves forward (ready, testing, live, complete); the answer is its status, as text. */
    private fun youtubeTransition(youtubeToken: String, broadcastId: String, status: String): Reply {
        if (youtubeToken !in youtubeTokens) return Reply(401)
        val broadcast = broadcasts[broadcastId]?.takeIf { it.youtubeToken == youtubeToken } ?: return Reply(404)
        val order = listOf("ready", "testing", "live", "complete")
        if (order.indexOf(status) > order.indexOf(broadcast.status)) broadcast.status = status
        return Reply(200, broadcast.status, "text/plain")
    }

    /**
     * The YouTube sign-in page: asks for a channel name, then grants a YouTube token for it and
     * hands both to the app's JavaScript bridge, window.Android.
     */
    private fun youtubePage(channelName: String?): Reply {
        val body = if (channelName.isNullOrBlank()) {
            "<form><input name=\"channelName\" placeholder=\"Channel name\"><button>Sign in</button></form>"
        } else {
            val token = newId(32).also { youtubeTokens[it] = channelName }
            "<p>Signed in</p><script>Android.youtubeTokenCallback(${gson.toJson(token)}, ${gson.toJson(channelName)})</script>"
        }
        return Reply(200, "<!DOCTYPE html><html><body>$body</body></html>", "text/html")
    }

    /** Twitch's redirect after its sign-in: the code becomes an access and a refresh token for the app. */
    private fun twitchPage(code: String?): Reply {
        val tokens = twitch.grant(code) ?: return Reply(401, "<p>Twitch sign-in failed</p>", "text/html")
        return Reply(200, "<!DOCTYPE html><html><body><p>Signed in</p><script>Android.tokenCallback(" +
            "${gson.toJson(tokens.access_token)}, ${gson.toJson(tokens.refresh_token)})</script></body></html>", "text/html")
    }

    private fun newId(length: Int) = (1..length).map { CHARS[random.nextInt(CHARS.length)] }.joinToString("")

    private fun now() = System.currentTimeMillis() / 1000

    companion object {
        private const val CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
        private const val DAY = 86400L
        private const val BEAT = 15L
    }
}
