/*
 * Dagger subcomponent with member-injection methods for the paywall view model, the products
 * presenter and the dialog handler. Each call fills that object's injectable fields, and new
 * injectors come from the nested factory.
 */
package paywall

import dagger.Subcomponent
import paywall.PaywallDialogHandler
import paywall.PaywallProductsPresenter
import paywall.PaywallViewModel

@Subcomponent
abstract class PaywallInjector {

    abstract fun injectPaywallViewModel(
        viewModel: PaywallViewModel,
    )

    abstract fun injectPaywallProductsPresenter(
        paywallProductsPresenter: PaywallProductsPresenter,
    )

    abstract fun injectPaywallDialogHandler(
        paywallDialogHandler: PaywallDialogHandler,
    )

    @Subcomponent.Factory
    interface Factory {
        fun create(): PaywallInjector
    }
}
