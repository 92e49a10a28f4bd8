/*
 * Drives the example screen under Robolectric by reaching the inner WebView and calling its
 * platform client directly, as the engine would. The first test checks the initial load and the
 * hidden state, then checks that page events reach the example client with the wrapper. The second
 * checks that a client with no overrides neither proceeds nor cancels an SSL error.
 */
package com.selviren.mobile.example

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.selviren.mobile.sdk.api.standalonewebview.KlarnaStandaloneWebView
import com.selviren.mobile.sdk.api.standalonewebview.KlarnaStandaloneWebViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExampleActivityTest {

    /**
     * A minimal main-frame GET request; the example client reads only its URL.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun pageEventsReachTheExampleClientWithTheView() {
        val activity = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
        // setContentView makes the wrapper the first child of the content frame, and the wrapper's
        // own first child is the inner WebView.
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
            as KlarnaStandaloneWebView
        val webView = view.getChildAt(0) as WebView
        assertEquals("https://shop.example.com/", shadowOf(webView).lastLoadedUrl)
        assertEquals(View.INVISIBLE, view.visibility)

        // This is the adapter that the wrapper installed, so calling it stands in for events the
        // WebView would raise.
        val engine = webView.webViewClient
        engine.onPageFinished(webView, "https://shop.example.com/cart")
        assertEquals(listOf("https://shop.example.com/cart"), activity.finishedPages)
        assertEquals(View.VISIBLE, view.visibility)
        assertFalse(engine.shouldOverrideUrlLoading(webView, request("https://shop.example.com/pay")))
        assertTrue(engine.shouldOverrideUrlLoading(webView, request("https://other.example.org/")))
        // The adapter answers true whatever the client does.
        assertTrue(engine.onRenderProcessGone(webView, null))
    }

    @Test
    fun theDefaultClientLeavesSslErrorsUnanswered() {
        val view = KlarnaStandaloneWebView(RuntimeEnvironment.getApplication())
        view.webViewClient = KlarnaStandaloneWebViewClient()
        val webView = view.getChildAt(0) as WebView
        var answered = false
        // Either answer sets the flag, so the flag stays false only if the client calls neither.
        val handler = object : SslErrorHandler() {
            override fun proceed() { answered = true }
            override fun cancel() { answered = true }
        }
        webView.webViewClient.onReceivedSslError(webView, handler, null)
        assertFalse(answered)
    }
}
