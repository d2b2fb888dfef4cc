/*
 * Assembles a paywall price sentence from already formatted price strings: chained with-calls
 * store the pieces on the builder, and build then fills one of two translated templates. The
 * discount template is chosen only when a discount tag with a non-empty first part was set, and
 * additional text and the disclaimer appear only in that variant.
 */
package app.iap

import paywall.PaywallResources
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag

class PriceTextBuilder(
    private val translator: Translator
) {

    private var monthlyProductPrice: String = ""
    private var monthlyOldProductPrice: String = ""
    private var runtimeProductPrice: String = ""
    private var discountTag: IapDiscountTag? = null
    private var additionalText: String = ""
    private var priceLegalDisclaimer: String = ""

    fun withMonthlyProductPrice(monthlyProductPrice: String) = apply {
        this.monthlyProductPrice = monthlyProductPrice
    }

    fun withMonthlyOldProductPrice(monthlyOldProductPrice: String) = apply {
        this.monthlyOldProductPrice = monthlyOldProductPrice
    }

    fun withRuntimeProductPrice(runtimeProductPrice: String) = apply {
        this.runtimeProductPrice = runtimeProductPrice
    }

    fun withDiscountTag(discountTag: IapDiscountTag) = apply {
        this.discountTag = discountTag
    }

    fun withAdditionalText(additionalText: String) = apply {
        // Empty input leaves any earlier value in place; otherwise a leading ". " is added so the
        // text reads as a new sentence after the monthly price.
        if (additionalText.isNotEmpty()) this.additionalText = ". $additionalText"
    }

    fun withPriceLegalDisclaimer(priceLegalDisclaimer: String) = apply {
        if (priceLegalDisclaimer.isNotEmpty()) {
            // Drops one trailing period before adding the comma, so "incl. tax." is stored as ",
            // incl. tax" and appended to the runtime price.
            this.priceLegalDisclaimer = ", ${priceLegalDisclaimer.removeSuffix(".")}"
        }
    }

    private fun hasDiscountTag(discountTag: IapDiscountTag?): Boolean {
        // False when no tag was set or its first part is null or empty.
        return !discountTag?.firstPart.isNullOrEmpty()
    }

    fun build(): String {
        return if (hasDiscountTag(discountTag)) buildDiscountText()
        else buildRegularText()
    }

    private fun buildRegularText(): String {
        return translator.getTranslationOrFallback(
            PaywallResources.REGULAR_PRICE_TEXT,
            "regular price %s. In total %s.",
            monthlyProductPrice,
            runtimeProductPrice
        )
    }

    private fun buildDiscountText(): String {
        return translator.getTranslation(
            PaywallResources.DISCOUNT_PRICE_TEXT,
            monthlyOldProductPrice,
            "${discountTag?.firstPart} ${discountTag?.secondPart}".trim(),
            monthlyProductPrice + additionalText,
            runtimeProductPrice + priceLegalDisclaimer
        )
    }
}
