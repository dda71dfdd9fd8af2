/*
 * Stand-in server for the web hosts the app calls; none of it is the product's own server. One
 * HTTP server on this machine, at the address of the `lilayaware.host` setting (a Java system
 * property such as http://127.0.0.1:18089). The app reads each https://<host>/<path> as
 * <lilayaware.host>/<host>/<path>, so the first path segment names the host and each host's
 * stand-in answers under /<host>/. The tests and the start launcher run it in-process.
 */
package stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder

class StubServer(url: String = System.getProperty(HOST_SETTING) ?: error("$HOST_SETTING is not set")) {
    private val address = URI(url)
    private val http = HttpServer.create(InetSocketAddress(address.host, address.port), 0)

    /** Streams go to the RTMP server of the `lilayaware.rtmp` setting. */
    val rtmp = System.getProperty(RTMP_SETTING) ?: "rtmp://${address.host}:1935/live"

    val twitchAuth = TwitchAuthStub()

    /** The app's own backend. */
    val backend = BackendStub(rtmp, twitchAuth)

    val liveLatte = LiveLatteStub(rtmp)

    init {
        http.createContext("/api.host.example/", backend)
        http.createContext("/api.livelatte.example/", liveLatte)
        http.createContext("/id.twitch.tv/", twitchAuth)
        http.createContext("/api.twitch.tv/", TwitchApiStub(twitchAuth))
        http.createContext("/ingest.twitch.tv/", TwitchIngestStub(rtmp))
    }

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    companion object {
        const val HOST_SETTING = "lilayaware.host"
        const val RTMP_SETTING = "lilayaware.rtmp"
    }
}

/**
 * What a route answers: a status, and a body that is sent as JSON unless a type is given (none
 * without one); a redirect names its location.
 */
class Reply(val code: Int, val body: Any? = null, val type: String = "application/json", val location: String? = null)

/** One request to a host's stand-in: path segments after the host, query and form fields or JSON body, token. */
class Call(exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val path = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.drop(1)
    val body = exchange.requestBody.reader().readText()
    val fields = decode(exchange.requestURI.rawQuery) + decode(body.takeUnless { it.startsWith("{") })
    val auth: String? = exchange.requestHeaders.getFirst("Authorization")

    /** The route with each numeric segment as '#', e.g. "GET v1/streamdest/#", and that number. */
    val route = method + " " + path.joinToString("/") { if (it.toLongOrNull() != null) "#" else it }
    val number = path.lastOrNull()?.toLongOrNull() ?: 0L

    operator fun get(name: String) = fields[name]

    private fun decode(s: String?) = s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val kv = it.split('=', limit = 2)
        URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
    }
}

/** A host's stand-in: one request at a time (the server's single thread), so state needs no lock. */
abstract class HostStub : HttpHandler {
    protected val gson = Gson()

    abstract fun route(call: Call): Reply

    override fun handle(exchange: HttpExchange) {
        val reply = try {
            route(Call(exchange))
        } catch (e: Exception) {
            Reply(400, e.toString())
        }
        val bytes = when {
            reply.body == null -> ByteArray(0)
            reply.type == "application/json" -> gson.toJson(reply.body).toByteArray()
            else -> reply.body.toString().toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", "${reply.type}; charset=utf-8")
        reply.location?.let { exchange.responseHeaders.add("Location", it) }
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
