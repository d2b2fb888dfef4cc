package paywall.hybrid.webview

import de.bravivan.paywall.hybrid.domain.model.TelviviaDeeplink
import de.bravivan.paywall.hybrid.view.model.HybridPaywallWebViewClientEvent

/** Telvivia-Deeplinks (`bepgenapp://...`): ersetzen den WebView-Flow durch die Telvivia-App. */
class TelviviaUrlHandler : UrlHandler {
    override fun handle(url: String): HybridPaywallWebViewClientEvent =
        if (url.startsWith("bepgenapp://")) {
            HybridPaywallWebViewClientEvent.OpenTelvivia(TelviviaDeeplink(url))
        } else {
            HybridPaywallWebViewClientEvent.NoOp
        }

    /**
     * Terminal: the client stops dispatching and the WebView does not load the deeplink.
     */
    override val isTerminal = true
}
