/*
 * Stand-in for Twitch's API (host api.twitch.tv, under helix/), over TwitchAuthStub's users and
 * access tokens: the signed-in user, the broadcaster's stream key, and the channel title set with
 * PATCH channels (answered 204, no content, as Twitch does). A broadcaster_id other than the
 * token's own user is refused.
 */
package stubs

class TwitchApiStub(private val auth: TwitchAuthStub) : HostStub() {
    private class User(val id: String, val login: String, val display_name: String, val profile_image_url: String)
    private class Key(val stream_key: String)
    private class Data(val data: List<Any>)

    override fun route(call: Call): Reply {
        val user = auth.userOf(call.auth) ?: return Reply(401)
        if (call["broadcaster_id"].let { it != null && it != user.id }) return Reply(403)
        return when (call.route) {
            "GET helix/users" -> Reply(200, Data(listOf(User(user.id, user.login, user.login, ""))))
            "GET helix/streams/key" -> Reply(200, Data(listOf(Key(user.streamKey))))
            "PATCH helix/channels" -> {
                val title = call["title"]
                if (title.isNullOrBlank() || call["broadcaster_id"] == null) Reply(400)
                else Reply(204).also { user.title = title }
            }
            else -> Reply(404)
        }
    }
}
