/*
 * Produces the legal text for a paywall by picking a translated template for the legal case and
 * product kind, optionally appending a match-unlock sentence, and filling in price and credit
 * amount. build dispatches on the legal type, and the two case builders differ only in which
 * resources they use. Placeholder substitution runs last, over the whole assembled string,
 * including any appended unlock sentence.
 */
package paywall.legaltext

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import de.bravivan.paywall.inapppurchase.view.model.containsMatchUnlockPolicies
import de.bravivan.paywall.inapppurchase.view.model.getMatchUnlockAmountOrNull
import paywall.PaywallResources

class PaywallLegalTextBuilder(
    private val translator: Translator,
) {
    fun build(
        legalTextFullSizeEnabled: Boolean,
        paywallLegalType: PaywallLegalType,
        product: Product
    ): String {
        return when (paywallLegalType) {
            is PaywallLegalType.CaliforniaCase -> buildCaliforniaText(legalTextFullSizeEnabled, product)
            is PaywallLegalType.AcceptTermsCase -> buildAcceptTermsText(legalTextFullSizeEnabled, product)
        }
    }

    /**
     * Only consumables honour the full-size flag. The full-size text is used exactly as
     * translated, with no unlock sentence. Subscriptions always get the short text plus any unlock
     * sentence.
     */
    fun buildCaliforniaText(applyFullSizeLawText: Boolean, product: Product): String {
        val legalText = when (product) {
            is Product.Consumable -> {
                if (applyFullSizeLawText) {
                    translator.getTranslation(PaywallResources.legalTextCaliforniaConsumableFullSize)
                } else {
                    buildText(product, PaywallResources.legalTextCaliforniaConsumable)
                }
            }

            is Product.Subscription -> {
                buildText(product, PaywallResources.legalTextCaliforniaSubscription)
            }
        }

        // The credit amount comes from availability, which is separate from the unlock amount read
        // from policies.
        return replacePlaceholders(legalText, product.price, product.availability.amount.toString())
    }

    fun buildAcceptTermsText(applyFullSizeLawText: Boolean, product: Product): String {
        val legalText = when (product) {
            is Product.Consumable -> {
                if (applyFullSizeLawText) {
                    translator.getTranslation(PaywallResources.legalTextAcceptTermsConsumableFullSize)
                } else {
                    buildText(product, PaywallResources.legalTextAcceptTermsConsumable)
                }
            }

            is Product.Subscription -> {
                buildText(product, PaywallResources.legalTextAcceptTermsSubscription)
            }
        }

        return replacePlaceholders(legalText, product.price, product.availability.amount.toString())
    }

    private fun buildText(product: Product, textResource: Int): String = buildString {
        val legalText = translator.getTranslation(textResource)
        append(legalText)
        addUnlockText(product)
    }

    /**
     * The unlock sentence is added only when the policies contain match-unlock entries, and it is
     * joined to the preceding text by a single space.
     */
    private fun StringBuilder.addUnlockText(product: Product) {
        if (product.policies.containsMatchUnlockPolicies()) {
            append(" ")
            append(translator.getTranslation(PaywallResources.legalTextMatchUnlock, product.getUnlockAmountText()))
        }
    }

    private fun Product.getUnlockAmountText(): String {
        // Falls back to an empty string when no unlock amount is found, so the translation
        // receives an empty argument instead of null.
        return policies.getMatchUnlockAmountOrNull()?.toString().orEmpty()
    }

    /**
     * For example, template "Pay %2$@ for %1$@ credits" with price "4.99" and amount "10" becomes
     * "Pay 4.99 for 10 credits"; a template without placeholders comes back unchanged.
     */
    private fun replacePlaceholders(text: String, price: String, amount: String): String {
        val textWithoutPrice = text.replace(PRODUCT_PRICE_PLACEHOLDER, price)
        return textWithoutPrice.replace(CREDIT_AMOUNT_PLACEHOLDER, amount)
    }

    private companion object {
        private const val PRODUCT_PRICE_PLACEHOLDER = "%2\$@"
        private const val CREDIT_AMOUNT_PLACEHOLDER = "%1\$@"
    }
}
