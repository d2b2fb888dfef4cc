/*
 * Lists what a web view client can report about the paywall page: loading progress, page
 * transitions, and mail or deeplink requests with their payloads.
 */
package de.bravivan.paywall.hybrid.view.model

import de.bravivan.paywall.hybrid.domain.model.TelviviaDeeplink

sealed class HybridPaywallWebViewClientEvent {
    data object PageStarted : HybridPaywallWebViewClientEvent()
    data object PageFinished : HybridPaywallWebViewClientEvent()
    data object SwitchedToAddressData : HybridPaywallWebViewClientEvent()
    data object BackToMobile : HybridPaywallWebViewClientEvent()
    data object LoadBackBox : HybridPaywallWebViewClientEvent()
    data class OpenMailApp(val mailTo: String) : HybridPaywallWebViewClientEvent()
    data class OpenTelvivia(val telviviaDeeplink: TelviviaDeeplink) : HybridPaywallWebViewClientEvent()
    /**
     * Lets the client always return an event, even when nothing should happen.
     */
    data object NoOp : HybridPaywallWebViewClientEvent()
}
