/*
 * Builds the paywall's product view data for three discount cases, one factory class per case. All
 * three share the same base fields: store SKU, legal button text, policies, bullet points,
 * availability, name and most-popular tag. Amounts from the offer's DisplayText arrive in micros
 * and go through the private micros extension, which turns them into currency text in the default
 * locale. Each priced text is prefix, formatted amount and postfix. A missing DisplayText, or a
 * missing part of it, yields empty strings rather than a failure, so every factory works with no
 * discount data at all.
 */
package app.paywall.view

import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.discountcalculation.DisplayText
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import de.bravivan.paywall.inapppurchase.view.model.DiscountFlag
import de.bravivan.paywall.inapppurchase.view.model.FullRuntimePrice
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import de.bravivan.paywall.inapppurchase.view.model.MonthlyPrice
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData
import paywall.legaltext.PaywallLegalTextBuilder
import java.text.NumberFormat
import java.util.Currency

// The three slot factories `PaywallViewDataMapper` chooses by discount type (written from the mapper and
// `IapProductViewDataFactory`): the store price as the runtime price, the legal text from `PaywallLegalTextBuilder`,
// and for discounts the texts of the offer's discount calculation.

private fun Product.micros(amount: Long?): String = amount?.let {
    // Converts a micros amount to a currency string. The default-locale currency format is
    // switched to the product's currency code and given the amount divided by one million, so
    // 9_990_000 becomes 9.99 written in that currency. A null amount gives an empty string.
    // Currency.getInstance throws for a currency code it does not know.
    NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(priceCurrencyCode) }.format(it / 1_000_000.0)
}.orEmpty()

/**
 * Plain offer: only the monthly price text comes from the DisplayText. The full runtime price is
 * the store's price string with an empty second part.
 */
class NoDiscountProductViewDataFactory(private val legalTextBuilder: PaywallLegalTextBuilder) : IapProductViewDataFactory {
    override fun createViewData(
        position: ProductViewData.Position,
        priceInfoText: DisplayText?,
        product: Product,
        paywallLegalType: PaywallLegalType,
        showBackgroundImage: Boolean,
    ): IapProductViewData = IapProductViewData.NoDiscountedProductViewData(
        sku = product.productId,
        buttonLawText = legalTextBuilder.build(false, paywallLegalType, product),
        policies = product.policies,
        bulletPoints = product.bulletPoints.map { ProductViewData.BulletpointViewData.Normal(it) },
        productAvailability = product.availability,
        productName = product.productName,
        promoTagVisible = product.mostPopular,
        fullRuntimePrice = FullRuntimePrice(product.price, ""),
        monthlyPrice = MonthlyPrice(priceInfoText?.let { it.price.prefix + product.micros(it.price.monthlyPrice) + it.price.postfix }.orEmpty(), 0),
    )
}

class FullDiscountProductViewDataFactory(private val legalTextBuilder: PaywallLegalTextBuilder) : IapProductViewDataFactory {
    override fun createViewData(
        position: ProductViewData.Position,
        priceInfoText: DisplayText?,
        product: Product,
        paywallLegalType: PaywallLegalType,
        showBackgroundImage: Boolean,
    ): IapProductViewData {
        // The crossed-out price uses the package price's unit price; with no DisplayText or no
        // package price it is empty.
        val strikeThrough = priceInfoText?.strikeThroughPackagePrice?.let { it.prefix + product.micros(it.unitPrice) + it.postfix }.orEmpty()
        // The same text serves as the strike-through's accessibility text, and the discount flag
        // carries only its text.
        return IapProductViewData.FullDiscountedProductViewData(
            sku = product.productId,
            buttonLawText = legalTextBuilder.build(false, paywallLegalType, product),
            policies = product.policies,
            bulletPoints = product.bulletPoints.map { ProductViewData.BulletpointViewData.Normal(it) },
            productAvailability = product.availability,
            productName = product.productName,
            promoTagVisible = product.mostPopular,
            fullRuntimePrice = FullRuntimePrice(product.price, ""),
            monthlyPrice = MonthlyPrice(priceInfoText?.let { it.price.prefix + product.micros(it.price.monthlyPrice) + it.price.postfix }.orEmpty(), 0),
            strikeThroughPrice = strikeThrough,
            strikeThroughPriceAccessibilityText = strikeThrough,
            discountFlag = DiscountFlag(priceInfoText?.flag?.text.orEmpty()),
        )
    }
}

class LimitedDiscountProductViewDataFactory(private val legalTextBuilder: PaywallLegalTextBuilder) : IapProductViewDataFactory {
    override fun createViewData(
        position: ProductViewData.Position,
        priceInfoText: DisplayText?,
        product: Product,
        paywallLegalType: PaywallLegalType,
        showBackgroundImage: Boolean,
    ): IapProductViewData {
        // Unlike the full discount, the crossed-out price here comes from strikeThroughPrice, not
        // from the package price.
        val strikeThrough = priceInfoText?.strikeThroughPrice?.let { it.prefix + product.micros(it.unitPrice) + it.postfix }.orEmpty()
        // On top of the full-discount fields this adds the flag's highlight, an extra price line
        // built from a micros amount, and a legal disclaimer. The disclaimer's discount value is
        // printed with toString and left out when null.
        return IapProductViewData.LimitedDiscountedProductViewData(
            sku = product.productId,
            buttonLawText = legalTextBuilder.build(false, paywallLegalType, product),
            policies = product.policies,
            bulletPoints = product.bulletPoints.map { ProductViewData.BulletpointViewData.Normal(it) },
            productAvailability = product.availability,
            productName = product.productName,
            promoTagVisible = product.mostPopular,
            fullRuntimePrice = FullRuntimePrice(product.price, ""),
            monthlyPrice = MonthlyPrice(priceInfoText?.let { it.price.prefix + product.micros(it.price.monthlyPrice) + it.price.postfix }.orEmpty(), 0),
            strikeThroughPrice = strikeThrough,
            strikeThroughPriceAccessibilityText = strikeThrough,
            discountFlag = DiscountFlag(priceInfoText?.flag?.text.orEmpty(), priceInfoText?.flag?.highlight.orEmpty()),
            priceAdditionalText = priceInfoText?.priceAdditionalText?.let { it.prefix + product.micros(it.monthlyPrice) + it.postfix }.orEmpty(),
            legalDisclaimer = priceInfoText?.legalDisclaimer?.let { it.prefix + (it.discount?.toString() ?: "") + it.postfix }.orEmpty(),
        )
    }
}
