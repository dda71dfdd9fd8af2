package com.dalvenix.android.apps.lilayaware.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvenix.android.apps.lilayaware.databinding.ViewPopWebBinding

/**
 * A full-screen web pop-up with a title and a close button. It stays hidden until loadUrl shows a
 * page. A bridge object is exposed to the page's JavaScript as window.Android.
 */
class PopWebView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding = ViewPopWebBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = View.GONE
        binding.wvVpw.settings.javaScriptEnabled = true
        binding.wvVpw.settings.domStorageEnabled = true
        binding.btnVpwClose.setOnClickListener { close() }
    }

    /**
     * Shows the pop-up titled [title] and loads [url]; [onLoaded] runs once, when the page has
     * finished loading.
     */
    fun loadUrl(title: String, url: String, bridge: Any? = null, onLoaded: () -> Unit) {
        binding.tvVpwTitle.text = title
        binding.wvVpw.removeJavascriptInterface(BRIDGE)
        bridge?.let { binding.wvVpw.addJavascriptInterface(it, BRIDGE) }
        binding.wvVpw.webViewClient = object : WebViewClient() {
            private var loaded = false

            override fun onPageFinished(view: WebView, url: String) {
                if (!loaded) {
                    loaded = true
                    onLoaded()
                }
            }
        }
        visibility = View.VISIBLE
        binding.wvVpw.loadUrl(url)
    }

    fun close() {
        visibility = View.GONE
        binding.wvVpw.stopLoading()
        binding.wvVpw.loadUrl("about:blank")
    }

    companion object {
        private const val BRIDGE = "Android"
    }
}
