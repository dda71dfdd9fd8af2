/*
 * Stand-in for the LiveLatte API (host api.livelatte.example), in memory: rooms, each with the
 * authorisation key its host hands to the streamer, air time (epoch milliseconds), UI template
 * (TM001 portrait, else landscape) and an RTMP URL and token on the RTMP server of this machine;
 * the broadcast log (START and END, with the phone's time) that the app registers per room.
 * Rooms are opened on LiveLatte's own side, which is not the app's: here openRoom does it.
 * The room answer's status is "0000" when the key is known; an unknown key is refused with 401.
 */
package stubs

import java.security.SecureRandom

class LiveLatteStub(private val rtmpBase: String) : HostStub() {
    class Room(
        val mediaId: Long, val channelId: String, val roomId: String, val rtmpUrl: String, val rtmpToken: String,
        val title: String, val roomConfigUiTemplateType: String, val liveStartTime: Long, val liveEndTime: Long
    )

    private class Answer(val status: Any, val message: String, val serverTime: Long, val data: Any?)

    class Log(val roomId: String, val status: String, val registerDate: Long)

    private val random = SecureRandom()
    val rooms = mutableMapOf<String, Room>()
    val log = mutableListOf<Log>()

    /** Opens a room for the given air time and gives its authorisation key. */
    fun openRoom(title: String, template: String, startTime: Long, endTime: Long): String {
        val n = rooms.size + 1L
        val key = newId(16)
        rooms[key] = Room(n, "ch$n", "room$n", rtmpBase, newId(24), title, template, startTime, endTime)
        return key
    }

    override fun route(call: Call): Reply = when (call.route) {
        "GET v1/room/authkey/auth" -> rooms[call["authkey"]]?.let { Reply(200, Answer("0000", "OK", now(), it)) } ?: Reply(401)
        "POST v1/lilay/broadcast/log/reg" -> register(gson.fromJson(call.body, Map::class.java))
        else -> Reply(404)
    }

    private fun register(body: Map<*, *>): Reply {
        val roomId = body["roomId"] as? String
        val status = body["status"] as? String
        val date = (body["registerDate"] as? Number)?.toLong() ?: return Reply(400)
        if (rooms.values.none { it.roomId == roomId }) return Reply(404)
        if (status != "START" && status != "END") return Reply(400)
        log.add(Log(roomId!!, status, date))
        return Reply(200, Answer(0, "OK", now(), null))
    }

    private fun newId(length: Int) = (1..length).map { CHARS[random.nextInt(CHARS.length)] }.joinToString("")

    private fun now() = System.currentTimeMillis()

    companion object {
        private const val CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    }
}
