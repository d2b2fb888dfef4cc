/*
 * Contract for injecting a PaywallActivity's dependencies, built through a no-argument factory.
 */
package paywall.funnel.di

import de.bravivan.paywall.funnel.view.PaywallActivity

abstract class PaywallActivityInjector {

    abstract fun inject(paywallActivity: PaywallActivity)

    interface Factory {

        fun create(): PaywallActivityInjector

    }
}
