package com.dalvenix.android.apps.lilayaware.utility

import com.dalvenix.android.apps.lilayaware.service.ResponseAdapterFactory
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The Retrofit instances of the services. Result<T> methods go through ResponseAdapterFactory;
 * plain String bodies are read as text, and everything else as JSON.
 */
object RestClient {
    /**
     * The system property `lilayaware.host` (e.g. http://127.0.0.1:18089) points every product
     * URL https://<host>/<path> at <lilayaware.host>/<host>/<path>; unset, the URL stays as it is.
     */
    fun url(url: String): String {
        val host = System.getProperty("lilayaware.host")
        if (host.isNullOrEmpty()) return url
        return host.trimEnd('/') + "/" + url.substringAfter("://")
    }

    private const val LilayUrl = "https://api.host.example/"
    private const val LiveLatteUrl = "https://api.livelatte.example/"

    private val client by lazy { OkHttpClient() }

    val lilay: Retrofit by lazy { build(LilayUrl) }
    val liveLatte: Retrofit by lazy { build(LiveLatteUrl) }
    val twitchApi: Retrofit by lazy { build(TwitchApiUrl) }
    val twitchAuth: Retrofit by lazy { build(TwitchIdUrl) }
    val twitchIngest: Retrofit by lazy { build(TwitchIngestsUrl) }

    private fun build(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(url(baseUrl))
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(ResponseAdapterFactory())
        .build()
}
