/*
 * Builds paywall view data from a list of commercial products. createPaywallViewData places the
 * first three products in the left, middle and right slots. createProductViewData picks one of
 * three injected factories by each product's discount type and passes it a legal type derived from
 * that product's legal info.
 */
package app.paywall.view

import de.bravivan.payment.contract.domain.model.CommercialProduct
import de.bravivan.payment.contract.domain.model.DiscountType
import de.bravivan.payment.contract.domain.model.LegalInfo
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.discountcalculation.DisplayText
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import de.bravivan.paywall.inapppurchase.view.model.PaywallProducts
import de.bravivan.paywall.inapppurchase.view.model.PaywallViewData
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData
import java.util.Date

class PaywallViewDataMapper(
    private val limitedDiscountProductViewDataFactory: LimitedDiscountProductViewDataFactory,
    private val fullDiscountProductViewDataFactory: FullDiscountProductViewDataFactory,
    private val noDiscountProductViewDataFactory: NoDiscountProductViewDataFactory
)  {
    /**
     * Only forwards its arguments to createViewData, so the savings and full branches get the same
     * result as a direct call.
     */
    private fun IapProductViewDataFactory.buildProductViewData(
        position: ProductViewData.Position,
        priceInfoText: DisplayText?,
        product: Product,
        paywallLegalType: PaywallLegalType,
        showBackgroundImage: Boolean
    ) = createViewData(position, priceInfoText, product, paywallLegalType, showBackgroundImage)

    /**
     * The California flag takes precedence, and the checkbox flag is carried over only when that
     * flag is false.
     */
    private fun LegalInfo.toPaywallLegalType(): PaywallLegalType =
        if (saneCaliforniaCase) PaywallLegalType.CaliforniaCase
        else PaywallLegalType.AcceptTermsCase(saneTermsAndConditionsCheckbox)

    private fun createProductViewData(
        product: CommercialProduct,
        position: ProductViewData.Position
    ): IapProductViewData {
        // Only match-unlock products get showBackgroundImage set to true.
        val isMatchUnlock = product is CommercialProduct.MatchUnlock
        val discount = product.discount
        // A null discount, info or type takes the null branch. Because the when is an expression,
        // it must cover every DiscountType, so each new type needs a branch here.
        return when (discount?.info?.type) {
            null -> noDiscountProductViewDataFactory.createViewData(
                position,
                product.priceInfoText,
                product.baseProduct,
                product.legalInfo.toPaywallLegalType(),
                isMatchUnlock
            )

            // Here the price text comes from the discount, but the undiscounted base product is
            // still shown.
            DiscountType.NONE -> noDiscountProductViewDataFactory.createViewData(
                position,
                discount.discountTextualElements,
                product.baseProduct,
                product.legalInfo.toPaywallLegalType(),
                isMatchUnlock
            )

            // Savings and full discounts both show the discounted product and differ only in which
            // factory renders it.
            DiscountType.SAVINGS -> limitedDiscountProductViewDataFactory.buildProductViewData(
                position,
                discount.discountTextualElements,
                discount.discountedProduct,
                product.legalInfo.toPaywallLegalType(),
                isMatchUnlock
            )

            DiscountType.FULL -> fullDiscountProductViewDataFactory.buildProductViewData(
                position,
                discount.discountTextualElements,
                discount.discountedProduct,
                product.legalInfo.toPaywallLegalType(),
                isMatchUnlock
            )
        }
    }

    fun createPaywallViewData(products: List<CommercialProduct>): PaywallViewData {
        val discountDateOfExpiry: Date? = products.firstOrNull()?.discountDateOfExpiry

        // This needs at least three products, because indexing a shorter list throws; any entries
        // after the third are ignored.
        val paywallProducts = PaywallProducts(
            leftProduct = createProductViewData(products[0], ProductViewData.Position.LEFT),
            middleProduct = createProductViewData(products[1], ProductViewData.Position.MIDDLE).apply {
                // Only the middle slot is marked featured.
                isFeatured = true
            },
            rightProduct = createProductViewData(products[2], ProductViewData.Position.RIGHT)
        )

        // The legal type for the whole paywall is taken from the first product only.
        val legalType = products.first().legalInfo.toPaywallLegalType()
        return PaywallViewData(discountDateOfExpiry, paywallProducts, legalType)
    }
}
