package paywall.hybrid.webview

import de.bravivan.paywall.hybrid.view.model.HybridPaywallWebViewClientEvent

/**
 * Bildet eine Navigations-URL des Hybrid-Flows auf ein Domain-Ereignis ab.
 *
 * [handle] liefert das Domain-Ereignis für [url] oder [HybridPaywallWebViewClientEvent.NoOp],
 * wenn der Handler nicht zuständig ist.
 *
 * [isTerminal] beschreibt, ob die URL nach dem Ereignis nicht im WebView geladen wird. Die
 * Handler werden dabei in Reihenfolge abgefragt; behandelt einer die URL, ist er zuständig und
 * feuert nur er ([HybridPaywallWebViewClient.dispatchUrl]). Nicht-terminale Handler
 * (z.B. Adresswechsel) lassen den WebView-Flow regulär weiterlaufen.
 *
 * Hinweis: Wird eine URL von mehreren Handlern erkannt, gewinnt die Reihenfolge der
 * [HybridPaywallWebViewClient.urlHandlers].
 */
interface UrlHandler {
    /**
     * Must return NoOp when the handler is not responsible; any other value stops the search.
     */
    fun handle(url: String): HybridPaywallWebViewClientEvent
    /**
     * True means the URL is consumed and the WebView does not load it.
     */
    val isTerminal: Boolean
}
