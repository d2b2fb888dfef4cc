/*
 * Declares the contract the paywall mapper uses to turn one product, its optional price text, its
 * legal type and a background-image flag into the view data shown in one paywall position.
 */
package app.paywall.view

import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.discountcalculation.DisplayText
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData

interface IapProductViewDataFactory {
    fun createViewData(
        position: ProductViewData.Position,
        priceInfoText: DisplayText?,
        product: Product,
        paywallLegalType: PaywallLegalType,
        showBackgroundImage: Boolean
    ): IapProductViewData
}
