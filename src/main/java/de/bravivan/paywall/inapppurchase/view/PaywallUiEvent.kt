/*
 * Plain clicks are singletons, and events that carry a value are data classes. The sealed class
 * lets a when over it be exhaustive.
 */
package de.bravivan.paywall.inapppurchase.view

/** Events of the in-app paywall's page; written from the screen, the page states and the view model's handler. */
sealed class PaywallUiEvent {
    object CloseClick : PaywallUiEvent()
    object ProductPurchaseInformationClick : PaywallUiEvent()
    object RestoreClick : PaywallUiEvent()
    data class ProductTabSelected(val tab: String) : PaywallUiEvent()
    object PrimaryActionClick : PaywallUiEvent()
    /**
     * Carries the raw URL as clicked; a data class, so equal URLs make equal events.
     */
    data class LinkClick(val url: String) : PaywallUiEvent()
    object ImprintClick : PaywallUiEvent()
    object PrivacyClick : PaywallUiEvent()
    object ConditionsClick : PaywallUiEvent()
    /**
     * Both flags travel together, so each event gives the handler the state of both checkboxes at
     * once.
     */
    data class CheckboxChanged(
        val isTermsAndConditionAccepted: Boolean,
        val isAdditionalLegalConditionAccepted: Boolean,
    ) : PaywallUiEvent()
    object RetryClick : PaywallUiEvent()
    object TabMatchUnlockClick : PaywallUiEvent()
    object TeaserMatchUnlockClick : PaywallUiEvent()
    object TabSubscriptionClick : PaywallUiEvent()
    object TeaserSubscriptionClick : PaywallUiEvent()
    object ShowTooltipInfoClick : PaywallUiEvent()
}
