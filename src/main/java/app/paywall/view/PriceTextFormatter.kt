/*
 * Turns payment-domain prices into paywall display strings, using the locale from localeProvider
 * for every amount. Amounts are formatted with priceFormatter.formatMicros and a currency code,
 * then wrapped in their prefix and postfix texts.
 */
package app.paywall.view

import theme.CategoryResIds
import app.locale.DefaultLocaleProvider
import app.pricing.FormattedMonthlyPriceProvider
import app.pricing.PriceFormatter
import de.bravivan.payment.contract.domain.model.DiscountPrice
import de.bravivan.payment.contract.domain.model.PriceAdditionalText
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.discountcalculation.DisplayText
import de.bravivan.paywall.inapppurchase.view.model.FullRuntimePrice
import de.bravivan.paywall.inapppurchase.view.model.MonthlyPrice
import de.bravivan.paywall.inapppurchase.view.model.containsPremiumPolicy

class PriceTextFormatter(
    private val priceFormatter: PriceFormatter,
    private val localeProvider: DefaultLocaleProvider,
    private val formattedMonthlyPriceProvider: FormattedMonthlyPriceProvider,
    ) {
    fun formatFullPrice(price: String): FullRuntimePrice {
        // Splits an already formatted price string into two parts, which become the two fields of
        // FullRuntimePrice.
        return priceFormatter.splitPrice(price, localeProvider.get()).let { priceData ->
            FullRuntimePrice(priceData.firstPart, priceData.secondPart)
        }
    }

    fun formatMonthlyPrice(discountPrice: DiscountPrice?, product: Product): MonthlyPrice {
        // The popular colour is used only when the product is both most popular and holds a
        // premium policy; either one alone gives the default colour.
        val categoryTagContent = if (product.mostPopular && product.policies.containsPremiumPolicy()) {
            CategoryResIds.popularCategory
        } else {
            CategoryResIds.defaultCategory
        }

        // With a discount price, its monthly amount is formatted in the product's currency and
        // placed between the discount's prefix and postfix. Otherwise the whole text comes from
        // formattedMonthlyPriceProvider.
        return if (discountPrice != null){
            priceFormatter.formatMicros(discountPrice.monthlyPrice, product.priceCurrencyCode, localeProvider.get()).let{ formattedPrice ->
                MonthlyPrice(text = (discountPrice.prefix + (formattedPrice) + discountPrice.postfix),
                    textColor = categoryTagContent)
            }
        } else MonthlyPrice(text = formattedMonthlyPriceProvider.formatPriceWithUnit(product), textColor = categoryTagContent)
    }

    fun formatAdditionalMonthlyPrice(priceAdditionalText: PriceAdditionalText?, currency: String) =
        if (priceAdditionalText?.monthlyPrice != null){
            priceFormatter.formatMicros(priceAdditionalText.monthlyPrice, currency, localeProvider.get()).let { formattedPrice ->
                priceAdditionalText.prefix + formattedPrice + priceAdditionalText.postfix
            }
        } else ""

    fun formatStrikeThroughPriceText(discountText: DisplayText?, priceCurrencyCode: String, fullDiscount: Boolean): String {
        // A full discount strikes through the package price, and every other case uses the regular
        // strike-through price; if that price is missing, the result is an empty string.
        val strikeThroughPrice =
            if ((fullDiscount)) discountText?.strikeThroughPackagePrice
            else (discountText?.strikeThroughPrice)

        return strikeThroughPrice?.let {
            // Unlike the HTML variant, this text leaves out the prefix and only appends the
            // postfix.
            priceFormatter.formatMicros(strikeThroughPrice.unitPrice, priceCurrencyCode, localeProvider.get()) +
                    strikeThroughPrice.postfix
        }.orEmpty()
    }

    fun formatStrikeThroughPriceHtml(discountText: DisplayText?, currencyCode: String, fullDiscount: Boolean): String {
        val strikeThroughPrice =
            if ((fullDiscount)) discountText?.strikeThroughPackagePrice
            else (discountText?.strikeThroughPrice)

        return strikeThroughPrice?.let {
            // Only the formatted amount sits inside the strike tags, giving prefix + "<strike>" +
            // amount + "</strike>" + postfix.
            priceFormatter.formatMicros(strikeThroughPrice.unitPrice, currencyCode, localeProvider.get()).let { formattedPrice ->
                strikeThroughPrice.prefix + "<strike>$formattedPrice</strike>" + strikeThroughPrice.postfix
            }
        }.orEmpty()
    }
}
