/*
 * Builds a PremiumDiscountInfo from a PremiumDiscountInfoResponse. Required fields are checked for
 * null one by one, and the first missing one is passed to crashManager.logThrowable, whose return
 * value becomes the result. Once every required field is present, the banner text, dialog text and
 * ralnoRio text go to their own injected mappers, and the offer type goes to the offer-type
 * mapper. Amount, unit, special offer key, valid-through date and hint text are copied directly.
 * The nested mappers run only after all checks here pass, and they can apply further checks of
 * their own to the text responses.
 */
package payment.productoffer.mapping

import app.data.CrashLogger
import mapper.Mapper
import raltetra.logThrowable
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PremiumDiscountInfo
import de.bravivan.payment.contract.domain.model.discountcalculation.BannerText
import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountDisplayText
import de.bravivan.payment.productoffer.data.model.DiscountRalnoRioInfoResponse
import de.bravivan.payment.productoffer.data.model.DiscountTextInfoResponse
import de.bravivan.payment.productoffer.data.model.OfferTypeResponse
import de.bravivan.payment.productoffer.data.model.PremiumDiscountInfoResponse

/**
 * Requires amount, bannerText, dialogText, specialOfferKey, ralnoRioText and unit. validThruDate,
 * hintText and offerType are passed through unchecked.
 */
class PremiumDiscountInfoMapper(
    private val crashManager: CrashLogger,
    private val discountTextInfoResponseToBannerTextMapper: Mapper<DiscountTextInfoResponse, BannerText>,
    private val discountTextInfoResponseToDialogText: Mapper<DiscountTextInfoResponse, DialogText>,
    private val discountRalnoRioInfoResponseToDiscountDisplayTextMapper: Mapper<DiscountRalnoRioInfoResponse, DiscountDisplayText>,
    private val offerTypeResponseToOfferTypeMapper: Mapper<OfferTypeResponse, OfferType>
) : Mapper<PremiumDiscountInfoResponse, PremiumDiscountInfo> {

    override fun map(from: PremiumDiscountInfoResponse): PremiumDiscountInfo {
        // The branch order decides which field is reported. For example, a response missing both
        // amount and unit reports only the amount.
        return when {
            from.amount == null -> crashManager.logThrowable(
                PremiumDiscountMissingValueException("No amount value: %s")
            )
            from.bannerText == null -> crashManager.logThrowable(
                PremiumDiscountMissingValueException("No banner text value: %s")
            )
            from.dialogText == null -> crashManager.logThrowable(
                PremiumDiscountMissingValueException("No dialog text text value: %s")
            )
            from.specialOfferKey == null -> crashManager.logThrowable(
                PremiumDiscountMissingValueException("No special offer key value: %s")
            )
            from.ralnoRioText == null -> crashManager.logThrowable(
                PremiumDiscountMissingValueException("No super card text key value: %s")
            )
            // The else branch that follows uses !! on the fields these branches have already ruled
            // out as null.
            from.unit == null -> crashManager.logThrowable(
                PremiumDiscountMissingValueException("No unit value: %s")
            )
            else -> PremiumDiscountInfo(
                amount = from.amount!!,
                bannerText = discountTextInfoResponseToBannerTextMapper.map(from.bannerText!!),
                dialogText = discountTextInfoResponseToDialogText.map(from.dialogText!!),
                validThruDate = from.validThruDate,
                unit = from.unit!!,
                type = offerTypeResponseToOfferTypeMapper.map(from.offerType),
                specialOfferKey = from.specialOfferKey!!,
                hintText = from.hintText,
                ralnoRioText = discountRalnoRioInfoResponseToDiscountDisplayTextMapper.map(from.ralnoRioText!!)
            )
        }
    }

    /**
     * Private throwable that carries the missing-value message for the crash logger.
     */
    private class PremiumDiscountMissingValueException(message: String) : Throwable(message)
}
