/*
 * Turns a paywall offer into the texts of a discount dialog, or returns null when no dialog can be
 * built. createDialogModel makes one tracking origin from the offer type. It then branches on
 * product type, then on the offer's subclass, then on the offer type, and ends in a builder that
 * fills every DiscountDialogModel field from offer data and translated resources. Match-unlock
 * discounts from hybrid and showroom offers go to an injected mapper, while in-app match-unlock
 * offers are built here with a currency-formatted price. Premium builders come in two families,
 * one reading DiscountInfo and one reading PremiumDiscountInfo, and the class holds no mutable
 * state between calls.
 */
package app.discount

import app.discount.dialog.DialogModelFactory
import app.locale.DefaultLocaleProvider
import mapper.Mapper
import app.discount.request.MatchUnlockDiscountRequest
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.payment.contract.domain.model.DiscountInfo
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PremiumDiscountInfo
import de.bravivan.payment.contract.domain.model.ProductType
import resources2.ResourceIds
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency

/**
 * The constructor takes four collaborators. The formatter turns discount amounts into text, the
 * locale provider drives currency formatting, the injected mapper handles match-unlock discount
 * info, and the translator supplies every title, message and label.
 */
class DiscountDialogMapper(
    private val discountDisplayFormatter: TextFormatter,
    private val localeProvider: DefaultLocaleProvider,
    private val matchUnlockDiscountInfoToDiscountDialogModelMapper: Mapper<MatchUnlockDiscountRequest, DiscountDialogModel>,
    private val translator: Translator,
) : DialogModelFactory {

    /**
     * Returns null for ProductType.NONE and for NoOffer. Every returned model carries the given
     * offerType and productType back unchanged, with the layer built here as its paywallOrigin.
     */
    override fun createDialogModel(
        paywallOffer: PaywallOffer,
        offerType: OfferType,
        productType: ProductType,
        path: TrackingPath?,
    ): DiscountDialogModel? {
        // The layer name is the enum constant's name, so OfferType.CRM yields layer "CRM". The
        // type string is the same for every dialog, and path may be null.
        val layer = PaywallOrigin.DiscountLayer(
            layer = offerType.name,
            type = "button_paywall",
            path = path,
        )

        // Each branch passes a constant equal to the matched product type, so the builders receive
        // exactly what the caller passed in.
        return when (productType) {
            ProductType.MATCH_UNLOCK -> dispatchMatchUnlockOffer(paywallOffer, offerType, layer, ProductType.MATCH_UNLOCK)
            ProductType.PREMIUM -> dispatchPremiumOffer(paywallOffer, offerType, layer, ProductType.PREMIUM)
            ProductType.NONE -> null
        }
    }

    /**
     * Hybrid and ShowRoom offers carry match-unlock discount info in their product offer and go
     * through the injected mapper. InApp offers are built here from their advertisement text, and
     * NoOffer gives null.
     */
    private fun dispatchMatchUnlockOffer(
        paywallOffer: PaywallOffer,
        offerType: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel? {
        return when (paywallOffer) {
            is PaywallOffer.Hybrid -> buildMatchUnlockDiscountModel(
                offer = paywallOffer,
                type = offerType,
                layer = layer,
                productType = productType,
            )

            is PaywallOffer.InApp -> buildMatchUnlockModel(
                paywallOffer = paywallOffer,
                type = offerType,
                layer = layer,
                productType = productType,
            )

            is PaywallOffer.ShowRoom -> buildMatchUnlockDiscountModel(
                offer = paywallOffer,
                type = offerType,
                layer = layer,
                productType = productType,
            )

            is PaywallOffer.NoOffer -> null
        }
    }

    /**
     * Builds a sparse model: only the title, prefix, postfix and expiration are filled, and every
     * other text is an empty string. Returns null when the currency code is blank or the offer has
     * no match-unlock advertisement dialog.
     */
    private fun buildMatchUnlockModel(
        paywallOffer: PaywallOffer.InApp,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel? {
        // The currency is checked before the dialog, so a blank or whitespace-only code returns
        // null even when a dialog exists. ifBlank turns a blank code into null so that the elvis
        // operator can return early.
        val currency = paywallOffer.discountPriceCurrency.ifBlank { null } ?: return null
        val dialogText = paywallOffer.matchUnlockAdvertisement?.dialog

        if (dialogText != null) {
            // A missing prefix or postfix becomes an empty string, so the model never holds null
            // for either of them.
            val firstText = dialogText.prefix.orEmpty()
            val secondText = dialogText.postfix.orEmpty()
            // This is null when the offer has no match-unlock offer or that offer has no discount
            // info; the model then gets a null expiration.
            val validThruDate = paywallOffer.productOffer.matchUnlockOffer?.discountInfo?.validThruDate

            // The title is the best unit price, given in micro units, rendered as a currency
            // string. For example, 4_990_000 with "EUR" becomes 4.99 euros, written in the format
            // of the provider's locale.
            return DiscountDialogModel(
                title = formatCurrencyAmount(dialogText.bestUnitPrice, currency),
                message = "",
                discountPrefix = firstText,
                discountAmount = "",
                discountPostfix = secondText,
                expirationDate = validThruDate,
                legalText = "",
                actionText = "",
                timerLabelCountdown = "",
                timerLabelDate = "",
                offerType = type,
                paywallOrigin = layer,
                productType = productType,
            )
        }

        // Reached only when the offer has no match-unlock advertisement dialog.
        return null
    }

    /**
     * ShowRoom offers feed the DiscountInfo builders and Hybrid offers feed the
     * PremiumDiscountInfo builders, both chosen by offer type. InApp offers use their own set of
     * three in-app types.
     */
    private fun dispatchPremiumOffer(
        paywallOffer: PaywallOffer,
        offerType: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel? {
        return when (paywallOffer) {
            is PaywallOffer.ShowRoom -> dispatchDiscountInfoByType(
                discountInfo = paywallOffer.productOffer.premiumDiscountInfo,
                type = offerType,
                layer = layer,
                productType = productType,
            )

            is PaywallOffer.InApp -> dispatchInAppModel(
                paywallOffer = paywallOffer,
                type = offerType,
                layer = layer,
                productType = productType,
            )

            is PaywallOffer.Hybrid -> dispatchHybridPremiumModel(
                discountInfo = paywallOffer.productOffer.premiumDiscountInfo,
                type = offerType,
                layer = layer,
                productType = productType,
            )

            is PaywallOffer.NoOffer -> null
        }
    }

    /**
     * For in-app premium offers, only IAP_DISCOUNT, IAP_INTERSTITIAL and LAST_CHANCE produce a
     * model. Any other offer type, such as CRM, gives null.
     */
    private fun dispatchInAppModel(
        paywallOffer: PaywallOffer.InApp,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel? = when (type) {
        OfferType.IAP_DISCOUNT -> buildInAppDiscountModel(paywallOffer, type, layer, productType)
        OfferType.IAP_INTERSTITIAL -> buildInAppInterstitialModel(paywallOffer, type, layer, productType)
        OfferType.LAST_CHANCE -> buildInAppLastChanceModel(paywallOffer, type, layer, productType)
        else -> null
    }

    /**
     * A missing premium discount info gives null before the offer type is even looked at. Seven
     * offer types map to a builder, and in-app types such as IAP_DISCOUNT fall to the else branch
     * and give null.
     */
    private fun dispatchHybridPremiumModel(
        discountInfo: PremiumDiscountInfo?,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel? {
        if (discountInfo == null) {
            return null
        }
        return when (type) {
            OfferType.WELCOME_BACK -> buildWelcomeBackPremiumModel(
                discountInfo,
                type,
                layer,
                productType,
            )

            OfferType.DIRECT -> buildDirectPremiumModel(
                discountInfo,
                type,
                layer,
                productType,
            )

            OfferType.CRM -> buildCrmPremiumModel(
                discountInfo,
                type,
                layer,
                productType,
            )

            OfferType.CRM_RENEWAL -> buildCrmRenewalPremiumModel(
                discountInfo,
                type,
                layer,
                productType,
            )

            OfferType.MARKETING -> buildMarketingPremiumModel(
                discountInfo,
                type,
                layer,
                productType,
            )

            OfferType.INTERSTITIAL -> buildInterstitialPremiumModel(
                discountInfo,
                type,
                layer,
                productType,
            )

            OfferType.LAST_CHANCE -> buildLastChancePremiumModel(
                discountInfo,
                type,
                layer,
                productType,
            )

            else -> null
        }
    }

    /**
     * In the three in-app premium builders, the amount comes as ready text from the advertisement
     * dialog's text field, not from the formatter, and the prefix is filled. When the dialog is
     * null, every dialog-derived field becomes an empty string.
     */
    private fun buildInAppDiscountModel(
        paywallOffer: PaywallOffer.InApp,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel {
        val firstText = paywallOffer.premiumAdvertisement.dialog?.prefix.orEmpty()
        val secondText = paywallOffer.premiumAdvertisement.dialog?.postfix.orEmpty()
        val bestText = paywallOffer.premiumAdvertisement.dialog?.additionalText.orEmpty()
        val computationText = paywallOffer.premiumAdvertisement.dialog?.text.orEmpty()
        // The expiration date comes from the premium offer's discount info, not from the
        // advertisement, in all three in-app premium builders.
        val validThruDate = paywallOffer.productOffer.premiumOffer.discountInfo.validThruDate
        // Title, message, action and countdown label are translated on every call. The prefix,
        // amount, postfix and legal text come straight from the advertisement dialog.
        return DiscountDialogModel(
            title = translator.getTranslation(ResourceIds.directFirstText),
            message = translator.getTranslation(ResourceIds.directSecondText),
            discountPrefix = firstText,
            discountAmount = computationText,
            discountPostfix = secondText,
            expirationDate = validThruDate,
            legalText = bestText,
            actionText = translator.getTranslation(ResourceIds.directComputationText),
            timerLabelCountdown = translator.getTranslation(ResourceIds.directTestTagExtension),
            timerLabelDate = translator.getTranslation(ResourceIds.defaultStatisticsTagExtension),
            offerType = type,
            paywallOrigin = layer,
            productType = productType,
        )
    }

    /**
     * Uses the same field mapping as the in-app discount builder. Only the translated title,
     * message, action and countdown label differ, using interstitial and default resource ids.
     */
    private fun buildInAppInterstitialModel(
        paywallOffer: PaywallOffer.InApp,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel {
        val firstText = paywallOffer.premiumAdvertisement.dialog?.prefix.orEmpty()
        val secondText = paywallOffer.premiumAdvertisement.dialog?.postfix.orEmpty()
        val bestText = paywallOffer.premiumAdvertisement.dialog?.additionalText.orEmpty()
        val computationText = paywallOffer.premiumAdvertisement.dialog?.text.orEmpty()
        val validThruDate = paywallOffer.productOffer.premiumOffer.discountInfo.validThruDate
        return DiscountDialogModel(
            title = translator.getTranslation(ResourceIds.interstitialFirstText),
            message = translator.getTranslation(ResourceIds.interstitialSecondText),
            discountPrefix = firstText,
            discountAmount = computationText,
            discountPostfix = secondText,
            expirationDate = validThruDate,
            legalText = bestText,
            actionText = translator.getTranslation(ResourceIds.defaultComputationText),
            timerLabelCountdown = translator.getTranslation(ResourceIds.defaultTestTagExtension),
            timerLabelDate = translator.getTranslation(ResourceIds.defaultStatisticsTagExtension),
            offerType = type,
            paywallOrigin = layer,
            productType = productType,
        )
    }

    /**
     * Same mapping again, with last-chance resources. LAST_CHANCE is the one offer type that
     * reaches a builder on the in-app path as well as on the showroom and hybrid paths.
     */
    private fun buildInAppLastChanceModel(
        paywallOffer: PaywallOffer.InApp,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel {
        val firstText = paywallOffer.premiumAdvertisement.dialog?.prefix.orEmpty()
        val secondText = paywallOffer.premiumAdvertisement.dialog?.postfix.orEmpty()
        val bestText = paywallOffer.premiumAdvertisement.dialog?.additionalText.orEmpty()
        val computationText = paywallOffer.premiumAdvertisement.dialog?.text.orEmpty()
        val validThruDate = paywallOffer.productOffer.premiumOffer.discountInfo.validThruDate
        return DiscountDialogModel(
            title = translator.getTranslation(ResourceIds.lastChanceFirstText),
            message = translator.getTranslation(ResourceIds.lastChanceSecondText),
            discountPrefix = firstText,
            discountAmount = computationText,
            discountPostfix = secondText,
            expirationDate = validThruDate,
            legalText = bestText,
            actionText = translator.getTranslation(ResourceIds.lastChanceComputationText),
            timerLabelCountdown = translator.getTranslation(ResourceIds.lastChanceTestTagExtension),
            timerLabelDate = translator.getTranslation(ResourceIds.defaultStatisticsTagExtension),
            offerType = type,
            paywallOrigin = layer,
            productType = productType,
        )
    }

    /**
     * Belongs to the DiscountInfo family, which serves ShowRoom premium offers. Each builder in
     * this family formats amount and unit into discountAmount and puts the translated fallback
     * into discountPostfix. It also leaves discountPrefix empty and uses the bullet-point text as
     * legal text.
     */
    private fun buildCrmDiscountModel(
        discountInfo: DiscountInfo,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel {
        // The non-null assertion throws NullPointerException when the discount info has no
        // bullet-point text, so no model is returned. The interstitial builder uses an empty
        // string instead.
        val bulletPointTi1tle = discountInfo.bulletPointText!!
        // The formatter decides how amount and unit combine into text; its result goes into
        // discountAmount.
        val thirdString = discountDisplayFormatter.format(
            value = discountInfo.amount,
            unit = discountInfo.unit,
        )
        // This is the translated fallback, or an empty string when no translation exists; it
        // becomes the postfix shown after the amount.
        val thirdValue = getDiscountFallbackText()
        val fourthString = discountInfo.validThruDate
        // The expiration is the discount info's validThruDate, passed through without any
        // formatting.
        return DiscountDialogModel(
            title = translator.getTranslation(ResourceIds.crmFirstText),
            message = translator.getTranslation(ResourceIds.crmSecondText),
            discountPrefix = "",
            discountAmount = thirdString,
            discountPostfix = thirdValue,
            expirationDate = fourthString,
            legalText = bulletPointTi1tle,
            actionText = translator.getTranslation(ResourceIds.defaultComputationText),
            timerLabelCountdown = translator.getTranslation(ResourceIds.defaultTestTagExtension),
            timerLabelDate = translator.getTranslation(ResourceIds.defaultStatisticsTagExtension),
            offerType = type,
            paywallOrigin = layer,
            productType = productType,
        )
    }

    /**
     * Belongs to the PremiumDiscountInfo family, which serves Hybrid premium offers. These
     * builders differ from the DiscountInfo ones in the source of the legal text, which is the
     * dialog text's additionalText. It is empty when dialogText or additionalText is null.
     */
    private fun buildCrmPremiumModel(
        premiumDiscountInfo: PremiumDiscountInfo,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel {
        val thirdString = discountDisplayFormatter.format(
            value = premiumDiscountInfo.amount,
            unit = premiumDiscountInfo.unit,
        )
        val thirdValue = getDiscountFallbackText()
        val fourthString = premiumDiscountInfo.dialogText?.additionalText.orEmpty()
        val fifthString = premiumDiscountInfo.validThruDate
        return DiscountDialogModel(
            title = translator.getTranslation(ResourceIds.crmFirstText),
            message = translator.getTranslation(ResourceIds.crmSecondText),
            discountPrefix = "",
            discountAmount = thirdString,
            discountPostfix = thirdValue,
            expirationDate = fifthString,
            legalText = fourthString,
            actionText = translator.getTranslation(ResourceIds.defaultComputationText),
            timerLabelCountdown = translator.getTranslation(ResourceIds.defaultTestTagExtension),
            timerLabelDate = translator.getTranslation(ResourceIds.defaultStatisticsTagExtension),
            offerType = type,
            paywallOrigin = layer,
            productType = productType,
        )
    }

    /**
     * CRM renewal is the only offer type whose timer date label uses its own resource instead of
     * the default statistics one, and its premium counterpart does the same.
     */
    private fun buildCrmRenewalDiscountModel(
        discountInfo: DiscountInfo,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel {
        // Throws when bulletPointText is null. The CRM, last-chance, marketing, welcome-back and
        // direct DiscountInfo builders behave the same way.
        val bulletPointTi1tle = discountInfo.bulletPointText!!
        val thirdString = discountDisplayFormatter.format(
            value = discountInfo.amount,
            unit = discountInfo.unit,
        )
        val thirdValue = getDiscountFallbackText()
        val fourthString = discountInfo.validThruDate
        return DiscountDialogModel(
            title = translator.getTranslation(ResourceIds.crmRenewalFirstText),
            message = translator.getTranslation(ResourceIds.crmRenewalSecondText),
            discountPrefix = "",
            discountAmount = thirdString,
            discountPostfix = thirdValue,
            expirationDate = fourthString,
            legalText = bulletPointTi1tle,
            actionText = translator.getTranslation(ResourceIds.crmRenewalComputationText),
            timerLabelCountdown = translator.getTranslation(ResourceIds.crmRenewalTestTagExtension),
            timerLabelDate = translator.getTranslation(ResourceIds.crmRenewalStatisticsTagExtension),
            offerType = type,
            paywallOrigin = layer,
            productType = productType,
        )
    }

    /**
     * Uses the same resources as the DiscountInfo CRM renewal builder, including the
     * renewal-specific date label.
     */
    private fun buildCrmRenewalPremiumModel(
        premiumDiscountInfo: PremiumDiscountInfo,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel {
        val thirdString = discountDisplayFormatter.format(
            value = premiumDiscountInfo.amount,
            unit = premiumDiscountInfo.unit,
        )
        val thirdValue = getDiscountFallbackText()
        val fourthString = premiumDiscountInfo.dialogText?.additionalText.orEmpty()
        val fifthString = premiumDiscountInfo.validThruDate
        return DiscountDialogModel(
            title = translator.getTranslation(ResourceIds.crmRenewalFirstText),
            message = translator.getTranslation(ResourceIds.crmRenewalSecondText),
            discountPrefix = "",
            discountAmount = thirdString,
            discountPostfix = thirdValue,
            expirationDate = fifthString,
            legalText = fourthString,
            actionText = translator.getTranslation(ResourceIds.crmRenewalComputationText),
            timerLabelCountdown = translator.getTranslation(ResourceIds.crmRenewalTestTagExtension),
            timerLabelDate = translator.getTranslation(ResourceIds.crmRenewalStatisticsTagExtension),
            offerType = type,
            paywallOrigin = layer,
            productType = productType,
        )
    }

    /**
     * The only DiscountInfo builder that accepts a missing bullet-point text; it turns it into an
     * empty legal text instead of throwing.
     */
    private fun buildInterstitialDiscountModel(
        discountInfo: DiscountInfo,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel {
        val thirdString = discountDisplayFormatter.format(
            value = discountInfo.amount,
            unit = discountInfo.unit,
        )
        val thirdValue = getDiscountFallbackText()
        val fourthString = discountInfo.bulletPointText ?: ""
        val fifthString = discountInfo.validThruDate
        return DiscountDialogModel(
            title = translator.getTranslation(ResourceIds.interstitialFirstText),
            message = translator.getTranslation(ResourceIds.interstitialSecondText),
            discountPrefix = "",
            discountAmount = thirdString,
            discountPostfix = thirdValue,
            expirationDate = fifthString,
            legalText = fourthString,
            actionText = translator.getTranslation(ResourceIds.defaultComputationText),
            timerLabelCountdown = translator.getTranslation(ResourceIds.defaultTestTagExtension),
            timerLabelDate = translator.getTranslation(ResourceIds.defaultStatisticsTagExtension),
            offerType = type,
            paywallOrigin = layer,
            productType = productType,
        )
    }

    /**
     * Mirrors the DiscountInfo interstitial builder, except that the legal text comes from
     * dialogText.
     */
    private fun buildInterstitialPremiumModel(
        premiumDiscountInfo: PremiumDiscountInfo,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel {
        val thirdString = discountDisplayFormatter.format(
            value = premiumDiscountInfo.amount,
            unit = premiumDiscountInfo.unit,
        )
        val thirdValue = getDiscountFallbackText()
        val fourthString = premiumDiscountInfo.dialogText?.additionalText.orEmpty()
        val fifthString = premiumDiscountInfo.validThruDate
        return DiscountDialogModel(
            title = translator.getTranslation(ResourceIds.interstitialFirstText),
            message = translator.getTranslation(ResourceIds.interstitialSecondText),
            discountPrefix = "",
            discountAmount = thirdString,
            discountPostfix = thirdValue,
            expirationDate = fifthString,
            legalText = fourthString,
            actionText = translator.getTranslation(ResourceIds.defaultComputationText),
            timerLabelCountdown = translator.getTranslation(ResourceIds.defaultTestTagExtension),
            timerLabelDate = translator.getTranslation(ResourceIds.defaultStatisticsTagExtension),
            offerType = type,
            paywallOrigin = layer,
            productType = productType,
        )
    }

    /**
     * Uses last-chance resources for title, message, action and countdown label, while the date
     * label stays the default one.
     */
    private fun buildLastChanceDiscountModel(
        discountInfo: DiscountInfo,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel {
        val bulletPointTi1tle = discountInfo.bulletPointText!!
        val thirdString = discountDisplayFormatter.format(
            value = discountInfo.amount,
            unit = discountInfo.unit,
        )
        val thirdValue = getDiscountFallbackText()
        val fourthString = discountInfo.validThruDate
        return DiscountDialogModel(
            title = translator.getTranslation(ResourceIds.lastChanceFirstText),
            message = translator.getTranslation(ResourceIds.lastChanceSecondText),
            discountPrefix = "",
            discountAmount = thirdString,
            discountPostfix = thirdValue,
            expirationDate = fourthString,
            legalText = bulletPointTi1tle,
            actionText = translator.getTranslation(ResourceIds.lastChanceComputationText),
            timerLabelCountdown = translator.getTranslation(ResourceIds.lastChanceTestTagExtension),
            timerLabelDate = translator.getTranslation(ResourceIds.defaultStatisticsTagExtension),
            offerType = type,
            paywallOrigin = layer,
            productType = productType,
        )
    }

    /**
     * This is the Hybrid counterpart of the last-chance builder and uses identical resource ids.
     */
    private fun buildLastChancePremiumModel(
        premiumDiscountInfo: PremiumDiscountInfo,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel {
        // The elvis operator here gives the same result as orEmpty in the sibling builders: an
        // empty string when dialogText or additionalText is null.
        val bulletPointTitle = premiumDiscountInfo.dialogText?.additionalText ?: ""
        val thirdString = discountDisplayFormatter.format(
            value = premiumDiscountInfo.amount,
            unit = premiumDiscountInfo.unit,
        )
        val thirdValue = getDiscountFallbackText()
        val fourthString = premiumDiscountInfo.validThruDate
        return DiscountDialogModel(
            title = translator.getTranslation(ResourceIds.lastChanceFirstText),
            message = translator.getTranslation(ResourceIds.lastChanceSecondText),
            discountPrefix = "",
            discountAmount = thirdString,
            discountPostfix = thirdValue,
            expirationDate = fourthString,
            legalText = bulletPointTitle,
            actionText = translator.getTranslation(ResourceIds.lastChanceComputationText),
            timerLabelCountdown = translator.getTranslation(ResourceIds.lastChanceTestTagExtension),
            timerLabelDate = translator.getTranslation(ResourceIds.defaultStatisticsTagExtension),
            offerType = type,
            paywallOrigin = layer,
            productType = productType,
        )
    }

    /**
     * Marketing reuses the CRM title and message resources together with the default action and
     * label texts. The resulting model therefore differs from the CRM one only in offerType and in
     * the layer name built from it.
     */
    private fun buildMarketingDiscountModel(
        discountInfo: DiscountInfo,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel {
        val bulletPointTi1tle = discountInfo.bulletPointText!!
        val thirdString = discountDisplayFormatter.format(
            value = discountInfo.amount,
            unit = discountInfo.unit,
        )
        val thirdValue = getDiscountFallbackText()
        val fourthString = discountInfo.validThruDate
        return DiscountDialogModel(
            title = translator.getTranslation(ResourceIds.crmFirstText),
            message = translator.getTranslation(ResourceIds.crmSecondText),
            discountPrefix = "",
            discountAmount = thirdString,
            discountPostfix = thirdValue,
            expirationDate = fourthString,
            legalText = bulletPointTi1tle,
            actionText = translator.getTranslation(ResourceIds.defaultComputationText),
            timerLabelCountdown = translator.getTranslation(ResourceIds.defaultTestTagExtension),
            timerLabelDate = translator.getTranslation(ResourceIds.defaultStatisticsTagExtension),
            offerType = type,
            paywallOrigin = layer,
            productType = productType,
        )
    }

    /**
     * This is the Hybrid counterpart of the marketing builder, and its texts are likewise
     * identical to those of the CRM premium builder.
     */
    private fun buildMarketingPremiumModel(
        premiumDiscountInfo: PremiumDiscountInfo,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel {
        val thirdString = discountDisplayFormatter.format(
            value = premiumDiscountInfo.amount,
            unit = premiumDiscountInfo.unit,
        )
        val thirdValue = getDiscountFallbackText()
        val fourthString = premiumDiscountInfo.dialogText?.additionalText.orEmpty()
        val fifthString = premiumDiscountInfo.validThruDate
        return DiscountDialogModel(
            title = translator.getTranslation(ResourceIds.crmFirstText),
            message = translator.getTranslation(ResourceIds.crmSecondText),
            discountPrefix = "",
            discountAmount = thirdString,
            discountPostfix = thirdValue,
            expirationDate = fifthString,
            legalText = fourthString,
            actionText = translator.getTranslation(ResourceIds.defaultComputationText),
            timerLabelCountdown = translator.getTranslation(ResourceIds.defaultTestTagExtension),
            timerLabelDate = translator.getTranslation(ResourceIds.defaultStatisticsTagExtension),
            offerType = type,
            paywallOrigin = layer,
            productType = productType,
        )
    }

    /**
     * Takes the base offer type so that Hybrid and ShowRoom can share it; each subtype exposes
     * matchUnlockDiscountInfo on its own product offer, hence the when. Other subtypes and a null
     * info give null; otherwise the mapper's result is returned as it is.
     */
    private fun buildMatchUnlockDiscountModel(
        offer: PaywallOffer,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel? {
        val matchUnlockDiscountInfo = when (offer) {
            is PaywallOffer.Hybrid -> offer.productOffer.matchUnlockDiscountInfo
            is PaywallOffer.ShowRoom -> offer.productOffer.matchUnlockDiscountInfo
            else -> null
        }
        // Wraps the discount info with the offer type, layer and product type so that the mapper
        // can fill the same routing fields the local builders set.
        return matchUnlockDiscountInfo?.let { discountInfo ->
            matchUnlockDiscountInfoToDiscountDialogModelMapper.map(
                MatchUnlockDiscountRequest(
                    matchDiscountInfo = discountInfo,
                    type = type,
                    layer = layer,
                    productType = productType,
                ),
            )
        }
    }

    /**
     * Uses welcome-back resources throughout, except for the default date label.
     */
    private fun buildWelcomeBackPremiumModel(
        premiumDiscountInfo: PremiumDiscountInfo,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel {
        val thirdString = discountDisplayFormatter.format(
            value = premiumDiscountInfo.amount,
            unit = premiumDiscountInfo.unit,
        )
        val thirdValue = getDiscountFallbackText()
        val fourthString = premiumDiscountInfo.dialogText?.additionalText.orEmpty()
        val fifthString = premiumDiscountInfo.validThruDate
        return DiscountDialogModel(
            title = translator.getTranslation(ResourceIds.welcomeBackFirstText),
            message = translator.getTranslation(ResourceIds.welcomeBackSecondText),
            discountPrefix = "",
            discountAmount = thirdString,
            discountPostfix = thirdValue,
            expirationDate = fifthString,
            legalText = fourthString,
            actionText = translator.getTranslation(ResourceIds.welcomeBackComputationText),
            timerLabelCountdown = translator.getTranslation(ResourceIds.welcomeBackTestTagExtension),
            timerLabelDate = translator.getTranslation(ResourceIds.defaultStatisticsTagExtension),
            offerType = type,
            paywallOrigin = layer,
            productType = productType,
        )
    }

    /**
     * This is the DiscountInfo counterpart of the welcome-back builder, and it throws when
     * bulletPointText is null.
     */
    private fun buildWelcomeBackDiscountModel(
        discountInfo: DiscountInfo,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel {
        val bulletPointTi1tle = discountInfo.bulletPointText!!
        val thirdString = discountDisplayFormatter.format(
            value = discountInfo.amount,
            unit = discountInfo.unit,
        )
        val thirdValue = getDiscountFallbackText()
        val fourthString = discountInfo.validThruDate
        return DiscountDialogModel(
            title = translator.getTranslation(ResourceIds.welcomeBackFirstText),
            message = translator.getTranslation(ResourceIds.welcomeBackSecondText),
            discountPrefix = "",
            discountAmount = thirdString,
            discountPostfix = thirdValue,
            expirationDate = fourthString,
            legalText = bulletPointTi1tle,
            actionText = translator.getTranslation(ResourceIds.welcomeBackComputationText),
            timerLabelCountdown = translator.getTranslation(ResourceIds.welcomeBackTestTagExtension),
            timerLabelDate = translator.getTranslation(ResourceIds.defaultStatisticsTagExtension),
            offerType = type,
            paywallOrigin = layer,
            productType = productType,
        )
    }

    /**
     * Uses direct resources for title, message, action and countdown label, the same four that the
     * in-app discount builder uses.
     */
    private fun buildDirectPremiumModel(
        premiumDiscountInfo: PremiumDiscountInfo,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel {
        val thirdString = discountDisplayFormatter.format(
            value = premiumDiscountInfo.amount,
            unit = premiumDiscountInfo.unit,
        )
        val thirdValue = getDiscountFallbackText()
        val fourthString = premiumDiscountInfo.dialogText?.additionalText.orEmpty()
        val fifthString = premiumDiscountInfo.validThruDate
        return DiscountDialogModel(
            title = translator.getTranslation(ResourceIds.directFirstText),
            message = translator.getTranslation(ResourceIds.directSecondText),
            discountPrefix = "",
            discountAmount = thirdString,
            discountPostfix = thirdValue,
            expirationDate = fifthString,
            legalText = fourthString,
            actionText = translator.getTranslation(ResourceIds.directComputationText),
            timerLabelCountdown = translator.getTranslation(ResourceIds.directTestTagExtension),
            timerLabelDate = translator.getTranslation(ResourceIds.defaultStatisticsTagExtension),
            offerType = type,
            paywallOrigin = layer,
            productType = productType,
        )
    }

    /**
     * This is the DiscountInfo counterpart of the direct builder, and it also asserts that
     * bulletPointText is non-null.
     */
    private fun buildDirectDiscountModel(
        discountInfo: DiscountInfo,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel {
        val bulletPointTi1tle = discountInfo.bulletPointText!!
        val thirdString = discountDisplayFormatter.format(
            value = discountInfo.amount,
            unit = discountInfo.unit,
        )
        val thirdValue = getDiscountFallbackText()
        val fourthString = discountInfo.validThruDate
        return DiscountDialogModel(
            title = translator.getTranslation(ResourceIds.directFirstText),
            message = translator.getTranslation(ResourceIds.directSecondText),
            discountPrefix = "",
            discountAmount = thirdString,
            discountPostfix = thirdValue,
            expirationDate = fourthString,
            legalText = bulletPointTi1tle,
            actionText = translator.getTranslation(ResourceIds.directComputationText),
            timerLabelCountdown = translator.getTranslation(ResourceIds.directTestTagExtension),
            timerLabelDate = translator.getTranslation(ResourceIds.defaultStatisticsTagExtension),
            offerType = type,
            paywallOrigin = layer,
            productType = productType,
        )
    }

    /**
     * Returns null for a null info or for an offer type outside the seven handled ones, such as
     * IAP_DISCOUNT. The routing matches dispatchHybridPremiumModel case for case, so a new offer
     * type has to be added to both.
     */
    private fun dispatchDiscountInfoByType(
        discountInfo: DiscountInfo?,
        type: OfferType,
        layer: PaywallOrigin.DiscountLayer,
        productType: ProductType,
    ): DiscountDialogModel? {
        if (discountInfo == null) {
            return null
        }
        return when (type) {
            OfferType.WELCOME_BACK -> buildWelcomeBackDiscountModel(
                discountInfo,
                type,
                layer,
                productType,
            )

            OfferType.DIRECT -> buildDirectDiscountModel(discountInfo, type, layer, productType)
            OfferType.CRM -> buildCrmDiscountModel(discountInfo, type, layer, productType)
            OfferType.CRM_RENEWAL -> buildCrmRenewalDiscountModel(discountInfo, type, layer, productType)
            OfferType.MARKETING -> buildMarketingDiscountModel(discountInfo, type, layer, productType)
            OfferType.INTERSTITIAL -> buildInterstitialDiscountModel(discountInfo, type, layer, productType)
            OfferType.LAST_CHANCE -> buildLastChanceDiscountModel(discountInfo, type, layer, productType)
            else -> null
        }
    }

    /**
     * Called once per build and never cached. The empty fallback keeps discountPostfix an empty
     * string rather than null when no translation exists.
     */
    private fun getDiscountFallbackText() = translator.getTranslationOrFallback(
        resourceId = ResourceIds.discountFourthText,
        fallback = "",
    )

    /**
     * Converts micro units to major units by dividing by one million as a double, then formats the
     * result with the provider's locale and the given ISO currency code. Currency.getInstance
     * throws IllegalArgumentException for an unknown code.
     */
    private fun formatCurrencyAmount(amount: Long, currencyCode: String): String {
        // The amount is given in micro units of the currency.
        return NumberFormat.getCurrencyInstance(localeProvider.get()).apply {
            // Any discarded fraction rounds away from zero. For example, 1_234_567 micros is
            // 1.234567, which is shown as 1.24 in a currency with two decimals.
            roundingMode = RoundingMode.UP
            // Setting the currency also sets the format's fraction digits, so the number of
            // decimals follows the currency rather than the locale.
            currency = Currency.getInstance(currencyCode)
        }.format(amount / 1_000_000.0)
    }
}
