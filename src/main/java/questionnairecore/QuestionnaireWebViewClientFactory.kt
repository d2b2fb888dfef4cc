/*
 * Builds a web view client that sends every navigation through the screen and tracks whether the
 * current page failed. The failed flag is reset when a page starts and is set only by errors of
 * the main frame. So a page that failed does not hide the error state when it finishes.
 */
package questionnairecore

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The questionnaire's web view client: every link goes back to the screen (which decides between
 * the web view and the app's own "psep" links), a finished page hides the error state, a failed
 * main page shows it.
 */
class QuestionnaireWebViewClientFactory {

    fun create(view: QuestionnaireView): WebViewClient = object : WebViewClient() {
        private var failed = false

        override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
            view.loadUrl(request.url.toString())
            // Returning true stops the web view from loading the URL itself, so the screen decides
            // what gets loaded.
            return true
        }

        override fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) {
            failed = false
            view.loadBlackBoxUrl()
        }

        override fun onReceivedError(webView: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (request.isForMainFrame) {
                failed = true
                view.onError()
            }
        }

        override fun onPageFinished(webView: WebView, url: String?) {
            if (!failed) view.hideError(url?.let { android.net.Uri.parse(it).path })
            view.scheduleLayoutRefresh()
        }
    }
}
