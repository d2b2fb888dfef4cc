/*
 * Exposes the factory that callers use to obtain a PaywallActivityInjector.
 */
package paywall.funnel.di

interface PaywallActivityInjectorProvider {

    val activityInjectorFactory: PaywallActivityInjector.Factory

}
