package event

/**
 * What the paywall components preview asks for.
 */
sealed interface PaywallComponentEvent {
    data object ProductInformation : PaywallComponentEvent
    data object ProductPurchaseInformation : PaywallComponentEvent
}
