package paywall.hybrid.webview

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import de.bravivan.paywall.hybrid.view.model.HybridPaywallWebViewClientEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Fängt die Navigations-URLs des Hybrid-Paywalls ab und bildet sie auf Domain-Ereignisse ab.
 *
 * Die Abbildung selbst passiert nicht hier, sondern in Handlern ([UrlHandler]), die neue
 * Flow-Varianten ohne Eingriff in diesen Client erlauben (Offen-für-Erweiterung).
 */
class HybridPaywallWebViewClient(
    private val urlHandlers: Set<UrlHandler>,
) : EventfulWebViewClient() {
    private val eventState = MutableStateFlow<HybridPaywallWebViewClientEvent>(HybridPaywallWebViewClientEvent.NoOp)
    override val events: MutableStateFlow<HybridPaywallWebViewClientEvent>
        get() = eventState

    /**
     * Returns the value for shouldOverrideUrlLoading: true stops the WebView from loading the URL.
     */
    private fun dispatchUrl(url: String?): Boolean {
        if (url == null) return false

        try {
            // A Set is iterated in its own order, so when two handlers match, that order picks
            // which event fires.
            for (handler in urlHandlers) {
                val event = handler.handle(url)
                // The first non-NoOp handler wins; later handlers are not asked.
                if (event != HybridPaywallWebViewClientEvent.NoOp) {
                    eventState.update { event }
                    return handler.isTerminal
                }
            }
        } catch (_: IllegalStateException) {
            // Fehler beim Auswerten der URL werden ignoriert; die URL wird dann regulär geladen.
        }

        return false
    }

    override fun onPageFinished(
        view: WebView,
        url: String,
    ) {
        // PageFinished is set first; on payment-method pages it is at once replaced by
        // LoadBackBox, so a slow collector may see only LoadBackBox.
        eventState.update { HybridPaywallWebViewClientEvent.PageFinished }
        if (url.contains("/payment/method")) {
            eventState.update { HybridPaywallWebViewClientEvent.LoadBackBox }
        }
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(view, url, favicon)
        eventState.update { HybridPaywallWebViewClientEvent.PageStarted }
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String,
    ): Boolean = dispatchUrl(url)

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean = dispatchUrl(request?.url?.toString())

    private companion object
}
