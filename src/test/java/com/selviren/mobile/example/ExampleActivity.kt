/*
 * Sets a standalone web view as the whole content and keeps it invisible until a page finishes.
 * Its client blocks every navigation whose host is not HOST, and it records each finished URL
 * before showing the view.
 */
package com.selviren.mobile.example

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import com.selviren.mobile.sdk.api.standalonewebview.KlarnaStandaloneWebView
import com.selviren.mobile.sdk.api.standalonewebview.KlarnaStandaloneWebViewClient

/** An app's screen that shows the pages of one host, and opens no other. */
class ExampleActivity : Activity() {

    /** The pages that finished loading. */
    val finishedPages = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = KlarnaStandaloneWebView(this)
        // Hidden until a page has finished loading.
        webView.visibility = View.INVISIBLE
        webView.webViewClient = object : KlarnaStandaloneWebViewClient() {
            // True cancels the load, so a null request, a null URL, a missing host or any host
            // other than HOST is blocked, while HOST alone returns false and loads.
            override fun shouldOverrideUrlLoading(
                view: KlarnaStandaloneWebView?,
                request: WebResourceRequest?
            ): Boolean = request?.url?.host != HOST

            override fun onPageFinished(view: KlarnaStandaloneWebView?, url: String?) {
                // A null URL is not recorded, but the view is still made visible.
                url?.let { finishedPages += it }
                view?.visibility = View.VISIBLE
            }
        }
        setContentView(webView)
        webView.loadUrl("https://$HOST/")
    }

    companion object {
        const val HOST = "shop.example.com"
    }
}
