/*
 * A suspend operator, so it must be called from a coroutine; it returns the offer's product list.
 */
package de.bravivan.paywall.inapppurchase.domain.usecase

import de.bravivan.payment.contract.domain.model.CommercialProduct

/** The in-app offer's products for the paywall page (written from the view model and `GetPaywallProductsModule`). */
interface GetPaywallProductsUseCase {
    suspend operator fun invoke(): List<CommercialProduct>
}
