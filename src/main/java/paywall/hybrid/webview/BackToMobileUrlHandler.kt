/*
 * Maps URLs with the back-to-mobile deeplink prefix to BackToMobile and all others to NoOp.
 */
package paywall.hybrid.webview

import de.bravivan.paywall.hybrid.view.model.HybridPaywallWebViewClientEvent

/** Back-to-Mobile-Deeplink (`psep://backToMobileApp...`): beendet den Hybrid-Flow. */
class BackToMobileUrlHandler : UrlHandler {
    override fun handle(url: String): HybridPaywallWebViewClientEvent =
        if (url.startsWith("psep://backToMobileApp")) {
            HybridPaywallWebViewClientEvent.BackToMobile
        } else {
            HybridPaywallWebViewClientEvent.NoOp
        }

    /**
     * Terminal, so the WebView does not load the matched deeplink itself.
     */
    override val isTerminal = true
}
