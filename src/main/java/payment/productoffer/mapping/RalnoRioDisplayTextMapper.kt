/*
 * Converts a DiscountRalnoRioInfoResponse into a DiscountDisplayText. formattedAmount, prefix and
 * postfix are required. discountTitle and additionalText are copied through unchanged and may stay
 * null. If a required field is null, crashManager.logThrowable receives a throwable naming it, and
 * its return value is the result.
 */
package payment.productoffer.mapping

import app.data.CrashLogger
import mapper.Mapper
import raltetra.logThrowable
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountDisplayText
import de.bravivan.payment.productoffer.data.model.DiscountRalnoRioInfoResponse

class RalnoRioDisplayTextMapper(
    private val crashManager: CrashLogger
) : Mapper<DiscountRalnoRioInfoResponse, DiscountDisplayText> {

    override fun map(from: DiscountRalnoRioInfoResponse): DiscountDisplayText {
        return when {
            // Only the first null field is reported, in the order formattedAmount, prefix,
            // postfix. For example, a response missing both prefix and postfix reports only the
            // prefix.
            from.formattedAmount == null ->
                crashManager.logThrowable(
                    DiscountRalnoRioInfoResponseToDiscountDisplayTextMapperThrowable("No discount text formatted amount")
                )
            from.prefix == null ->
                crashManager.logThrowable(
                    DiscountRalnoRioInfoResponseToDiscountDisplayTextMapperThrowable("No discount text prefix")
                )
            from.postfix == null ->
                crashManager.logThrowable(
                    DiscountRalnoRioInfoResponseToDiscountDisplayTextMapperThrowable("No discount text postfix")
                )
            else -> {
                // The earlier branches guarantee the three required fields are non-null here.
                // Unlike BannerTextMapper, a null additionalText stays null instead of becoming an
                // empty string.
                DiscountDisplayText(
                    discountTitle = from.discountTitle,
                    prefix = from.prefix,
                    text = from.formattedAmount,
                    postfix = from.postfix,
                    additionalText = from.additionalText
                )
            }
        }
    }

    /**
     * Holds the missing-field message that is passed to the crash logger.
     */
    data class DiscountRalnoRioInfoResponseToDiscountDisplayTextMapperThrowable(
        override val message: String?
    ) : Throwable()
}
