/*
 * Wraps a platform web view in Compose and loads HTML from a state object, reloading only when a
 * new state object arrives.
 */
package webview

import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** The HTML a composable [WebView] shows. */
class WebViewState(val htmlContent: String)

/**
 * Keyed on the HTML: the same text keeps its state across recompositions, and new text makes a new
 * state, which triggers a reload.
 */
@Composable
fun rememberWebViewState(htmlContent: String): WebViewState = remember(htmlContent) { WebViewState(htmlContent) }

/** The platform client a composable [WebView] hands its page events to. */
open class ComposeWebViewClient : WebViewClient()

/** A platform web view showing [state]'s HTML; [onLoad] sets it up once it is created. */
@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    client: ComposeWebViewClient = remember { ComposeWebViewClient() },
    onLoad: (android.webkit.WebView) -> Unit = {},
) {
    // factory runs once per created view; update runs after it and again on recompositions.
    AndroidView(
        factory = { context -> android.webkit.WebView(context).apply { webViewClient = client; onLoad(this) } },
        modifier = modifier,
        update = { view ->
            if (view.tag !== state) {
                // The tag records which state object was loaded. Identity decides, so a
                // recomposition with the same state never reloads the page.
                view.tag = state
                // Loads the HTML with no base URL and no history URL.
                view.loadDataWithBaseURL(null, state.htmlContent, "text/html", "UTF-8", null)
            }
        },
    )
}
