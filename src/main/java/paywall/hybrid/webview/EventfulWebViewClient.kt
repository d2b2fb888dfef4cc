package paywall.hybrid.webview

import android.webkit.WebViewClient
import de.bravivan.paywall.hybrid.view.model.HybridPaywallWebViewClientEvent
import kotlinx.coroutines.flow.StateFlow

/** [WebViewClient], der seine Navigations-Ereignisse im eigenen [events]-[StateFlow] publiziert. */
abstract class EventfulWebViewClient : WebViewClient() {
    /**
     * Being a StateFlow, collectors see only the latest event, and an event equal to the current
     * one is not emitted again.
     */
    abstract val events: StateFlow<HybridPaywallWebViewClientEvent>
}
