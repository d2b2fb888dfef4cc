package paywall.funnel.di

import D2.o_2
import de.bravivan.paywall.funnel.view.PaywallEntryPointFragment

abstract class PaywallEntryPointInjector {

    abstract fun inject(paywallEntryPointFragment: PaywallEntryPointFragment)

    interface Factory {

        // Each injector is tied to the navigation controller passed here.
        fun create(navController: o_2): PaywallEntryPointInjector

    }

}
