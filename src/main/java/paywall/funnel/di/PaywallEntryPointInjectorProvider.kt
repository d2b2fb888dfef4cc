/*
 * Exposes the factory that creates PaywallEntryPointInjector instances for a given NavController.
 */
package paywall.funnel.di

interface PaywallEntryPointInjectorProvider {

    val entryPointInjectorFactory: PaywallEntryPointInjector.Factory

}
