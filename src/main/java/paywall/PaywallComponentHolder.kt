/*
 * Lets a host supply the PaywallInjector used to inject paywall classes.
 */
package paywall

interface PaywallComponentHolder {
    fun getPaywallInjector(): PaywallInjector
}
