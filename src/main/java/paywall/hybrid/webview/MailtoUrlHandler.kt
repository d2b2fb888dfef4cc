/*
 * Turns mailto: URLs into an OpenMailApp event carrying the full URL; other URLs give NoOp.
 */
package paywall.hybrid.webview

import de.bravivan.paywall.hybrid.view.model.HybridPaywallWebViewClientEvent

/** `mailto:`-Links: ersetzen den WebView-Flow durch das Öffnen der Mail-App. */
class MailtoUrlHandler : UrlHandler {
    override fun handle(url: String): HybridPaywallWebViewClientEvent =
        if (url.startsWith("mailto:")) {
            HybridPaywallWebViewClientEvent.OpenMailApp(url)
        } else {
            HybridPaywallWebViewClientEvent.NoOp
        }

    /**
     * Terminal, so the WebView does not try to load the mailto: URL.
     */
    override val isTerminal = true
}
