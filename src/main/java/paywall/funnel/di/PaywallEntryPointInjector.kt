/*
 * Contract for injecting a PaywallEntryPointFragment, whose factory takes the NavController each
 * injector is created with.
 */
package paywall.funnel.di

import androidx.navigation.NavController
import de.bravivan.paywall.funnel.view.PaywallEntryPointFragment

abstract class PaywallEntryPointInjector {

    abstract fun inject(paywallEntryPointFragment: PaywallEntryPointFragment)

    interface Factory {

        fun create(navController: NavController): PaywallEntryPointInjector

    }

}
