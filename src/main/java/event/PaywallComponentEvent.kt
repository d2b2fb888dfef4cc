/*
 * Two argument-less requests as singleton objects, so a when over them can be exhaustive.
 */
package event

/** What the paywall components preview asks its fragment to show (written from PaywallComponentsFragment). */
sealed class PaywallComponentEvent {
    object ProductInformation : PaywallComponentEvent()
    object ProductPurchaseInformation : PaywallComponentEvent()
}
