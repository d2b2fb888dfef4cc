/*
 * Turns a match-unlock request into a dialog model by combining the discount's dialog text with
 * translated fixed strings and the request's offer type, layer and product.
 */
package app.discount.request

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.translation.domain.Translator
import mapper.Mapper
import resources2.ResourceIds

/**
 * The discount dialog of a match-unlock discount: the discount's own dialog texts in the discount
 * slots, the interstitial texts around them.
 */
class MatchUnlockDiscountDialogModelMapper(
    private val translator: Translator,
) : Mapper<MatchUnlockDiscountRequest, DiscountDialogModel> {

    override fun map(from: MatchUnlockDiscountRequest): DiscountDialogModel {
        // A missing prefix or postfix becomes an empty string; the amount text and the legal text
        // are passed on as they are.
        val dialogText = from.matchDiscountInfo.dialogText
        // The title, message, action text and both timer labels come from the translator, so they
        // are the same for every request.
        return DiscountDialogModel(
            title = translator.getTranslation(ResourceIds.interstitialFirstText),
            message = translator.getTranslation(ResourceIds.interstitialSecondText),
            discountPrefix = dialogText.prefix.orEmpty(),
            discountAmount = dialogText.text,
            discountPostfix = dialogText.postfix.orEmpty(),
            expirationDate = from.matchDiscountInfo.validThruDate,
            legalText = dialogText.additionalText,
            actionText = translator.getTranslation(ResourceIds.defaultComputationText),
            timerLabelCountdown = translator.getTranslation(ResourceIds.defaultTestTagExtension),
            timerLabelDate = translator.getTranslation(ResourceIds.defaultStatisticsTagExtension),
            offerType = from.type,
            paywallOrigin = from.layer,
            productType = from.productType,
        )
    }
}
