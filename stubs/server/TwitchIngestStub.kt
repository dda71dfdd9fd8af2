/*
 * Stand-in for Twitch's ingest list (host ingest.twitch.tv): the one ingest server here is the
 * RTMP server on this machine (the `lilayaware.rtmp` setting), its URL template taking the
 * broadcaster's stream key as Twitch's do.
 */
package stubs

import java.net.URI

class TwitchIngestStub(private val rtmpBase: String) : HostStub() {
    private class Ingest(val _id: Int, val name: String, val url_template: String)
    private class Ingests(val ingests: List<Ingest>)

    override fun route(call: Call): Reply = when (call.route) {
        "GET ingests" -> Reply(200, Ingests(listOf(Ingest(1, "This machine: " + URI(rtmpBase).authority, "$rtmpBase/{stream_key}"))))
        else -> Reply(404)
    }
}
