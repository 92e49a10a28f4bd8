/*
 * Defines callback hooks for page loading, errors, permissions, progress, file choosing, history
 * and render process events of a KlarnaStandaloneWebView. Each method has the same parameters as a
 * like-named Android WebViewClient or WebChromeClient callback, but takes a
 * KlarnaStandaloneWebView. Every default body is empty or returns false, so subclasses override
 * only the events they need.
 */
package com.selviren.mobile.sdk.api.standalonewebview

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

open class KlarnaStandaloneWebViewClient {

    open fun onPageFinished(view: KlarnaStandaloneWebView?, url: String?) {
    }

    open fun onPageStarted(
        view: KlarnaStandaloneWebView?,
        url: String?,
        favicon: Bitmap?
    ) {
    }

    open fun onReceivedError(
        view: KlarnaStandaloneWebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
    }

    /**
     * This overload is separate from the request-based onReceivedError above, so overriding one
     * leaves the other a no-op.
     */
    open fun onReceivedError(
        view: KlarnaStandaloneWebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
    }

    open fun shouldOverrideUrlLoading(
        view: KlarnaStandaloneWebView?,
        request: WebResourceRequest?
    ): Boolean {
        // The default false leaves the request unclaimed by this hook.
        return false
    }

    /**
     * This String overload is independent of the request overload, and both default to false.
     */
    open fun shouldOverrideUrlLoading(view: KlarnaStandaloneWebView?, url: String?): Boolean {
        return false
    }

    open fun onReceivedHttpError(
        view: KlarnaStandaloneWebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
    }

    /**
     * The default body calls neither proceed nor cancel on the handler.
     */
    open fun onReceivedSslError(
        view: KlarnaStandaloneWebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
    }

    open fun onPermissionRequest(view: KlarnaStandaloneWebView?, request: PermissionRequest?) {
    }

    open fun onPermissionRequestCanceled(
        view: KlarnaStandaloneWebView?,
        request: PermissionRequest?
    ) {
    }

    open fun onProgressChanged(view: KlarnaStandaloneWebView?, newProgress: Int) {
    }

    open fun onShowFileChooser(
        view: KlarnaStandaloneWebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // The default false reports that no chooser was shown, so filePathCallback is left unused.
        return false
    }

    open fun doUpdateVisitedHistory(
        view: KlarnaStandaloneWebView?,
        url: String?,
        isReload: Boolean
    ) {
    }

    open fun onRenderProcessGone(
        view: KlarnaStandaloneWebView?,
        detail: RenderProcessGoneDetail?
    ) {
    }
}
