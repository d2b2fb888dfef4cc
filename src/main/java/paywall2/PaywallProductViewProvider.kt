/*
 * A single-method contract: given a PaywallProductTarget, an implementation returns the
 * IapPaywallViewModel that the paywall screen shows for that target.
 */
package paywall2

import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.paywall.inapppurchase.view.IapPaywallViewModel

/** Builds the in-app paywall's view model for a target; written from `PaywallProductViewProviderImpl`. */
interface PaywallProductViewProvider {
    fun createProductView(target: PaywallProductTarget): IapPaywallViewModel
}
