/*
 * Defines the closed set of events the hybrid paywall screen can emit: lifecycle and page-loading
 * signals, close-button toggles, and user actions carrying a mail address, URL or deeplink.
 * Because it is sealed, a when over it can be exhaustive without an else branch.
 */
package de.bravivan.paywall.hybrid.view.model

import de.bravivan.paywall.hybrid.domain.model.TelviviaDeeplink

sealed interface HybridPaywallUiEvent {

    data object OnNavigateUp : HybridPaywallUiEvent
    data object OnBackPressed : HybridPaywallUiEvent
    data object OnViewCreated : HybridPaywallUiEvent
    data object ShowCloseButton : HybridPaywallUiEvent
    data object HideCloseButton : HybridPaywallUiEvent
    data object OnPageStarted : HybridPaywallUiEvent
    data object OnPageFinished : HybridPaywallUiEvent
    data object OnSwitchedToAddressData : HybridPaywallUiEvent
    data object OnShowAlternativeBillingLayer : HybridPaywallUiEvent
    data class OnOpenMailClicked(val mailTo: String) : HybridPaywallUiEvent
    /**
     * Carries only whether opening the Telvivia link succeeded, not the link itself.
     */
    data class OnTelviviaUrlResult(val result: Boolean) : HybridPaywallUiEvent
    data class OnOpenUrlInExternalBrowser(val url: String) : HybridPaywallUiEvent
    /**
     * Carries the deeplink itself, unlike OnTelviviaUrlResult, which reports only the outcome.
     */
    data class OnTelviviaLinkClicked(val telviviaUrl: TelviviaDeeplink): HybridPaywallUiEvent
}
