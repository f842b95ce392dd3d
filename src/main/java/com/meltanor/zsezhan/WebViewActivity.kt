/*
 * Full-screen page under the shared title bar that loads the address given to start, with
 * JavaScript enabled.
 */
package com.meltanor.zsezhan

import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import com.meltanor.zsezhan.base.EngineToolbarActivity
import com.meltanor.zsezhan.databinding.ActivityWebviewBinding

/**
 * Shows the page at the address it is started with.
 */
class WebViewActivity : EngineToolbarActivity<ActivityWebviewBinding>(R.layout.activity_webview) {

    override fun initView() {
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView rather than opening
        // another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context, url: String) {
            // The address travels as the "url" extra, the key initView reads.
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url))
        }
    }
}
