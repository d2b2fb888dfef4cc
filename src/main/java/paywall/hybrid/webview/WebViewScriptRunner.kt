/*
 * Runs JavaScript in the given WebView and discards the script's result.
 */
package paywall.hybrid.webview

import android.webkit.WebView

class WebViewScriptRunner(
    private val webView: WebView,
) {
    fun evaluate(js: String) {
        webView.evaluateJavascript(js, null)
    }
}
