/*
 * Wraps a single platform WebView that fills this frame and turns its page and chrome callbacks
 * into calls on the settable client, always passing this wrapper rather than the inner WebView as
 * the view. Both adapter clients are installed once in init and read the client field at each
 * event, so the client can be set or swapped after construction. With no client set, events are
 * dropped, and the URL-override and file-chooser callbacks answer false. Pages are loaded through
 * loadUrl, since the inner WebView is private and reachable only as child 0.
 */
package com.selviren.mobile.sdk.api.standalonewebview

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

/**
 * A view that shows web pages in one [WebView] and hands the page's events to [webViewClient],
 * with this view as `view`.
 */
class KlarnaStandaloneWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Read afresh on every forwarded callback, so it may be assigned after the view is built;
     * while it is null each event is dropped.
     */
    var webViewClient: KlarnaStandaloneWebViewClient? = null

    /**
     * Built with this view's context and added in init as the only child, so it sits at index 0.
     */
    private val webView = WebView(context)

    init {
        // Captured because, inside the anonymous client objects below, this refers to the object
        // and not to the wrapper view.
        val standaloneView = this
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                webViewClient?.onPageStarted(standaloneView, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                webViewClient?.onPageFinished(standaloneView, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                webViewClient?.onReceivedError(standaloneView, request, error)
            }

            @Deprecated("Deprecated in Android")
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                webViewClient?.onReceivedError(standaloneView, errorCode, description, failingUrl)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Without a client the answer is false, so the WebView goes on to load the request
                // itself.
                return webViewClient?.shouldOverrideUrlLoading(standaloneView, request) ?: false
            }

            @Deprecated("Deprecated in Android")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return webViewClient?.shouldOverrideUrlLoading(standaloneView, url) ?: false
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                webViewClient?.onReceivedHttpError(standaloneView, request, errorResponse)
            }

            // The platform's default would cancel; the handler is left to the client.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                webViewClient?.onReceivedSslError(standaloneView, handler, error)
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                webViewClient?.doUpdateVisitedHistory(standaloneView, url, isReload)
            }

            // True: the event is handled, where the platform's false would end the app.
            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                webViewClient?.onRenderProcessGone(standaloneView, detail)
                return true
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                webViewClient?.onProgressChanged(standaloneView, newProgress)
            }

            // The platform's default would deny; the request is left to the client.
            override fun onPermissionRequest(request: PermissionRequest?) {
                webViewClient?.onPermissionRequest(standaloneView, request)
            }

            override fun onPermissionRequestCanceled(request: PermissionRequest?) {
                webViewClient?.onPermissionRequestCanceled(standaloneView, request)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Without a client the answer is false, the same answer the base WebChromeClient
                // gives.
                return webViewClient?.onShowFileChooser(standaloneView, filePathCallback, fileChooserParams)
                    ?: false
            }
        }
        // MATCH_PARENT on both axes makes the WebView fill the frame, so the frame's own size
        // governs the page area.
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Loads [url] into the web view. */
    fun loadUrl(url: String) {
        // The URL goes straight to the inner WebView, and the page events it causes arrive through
        // the adapters installed in init.
        webView.loadUrl(url)
    }
}
