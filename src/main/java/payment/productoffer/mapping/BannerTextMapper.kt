/*
 * Converts a DiscountTextInfoResponse into a BannerText. Postfix, prefix and formattedAmount are
 * required, and additionalText is optional. When a required field is null, the result of that
 * branch is whatever crashManager.logThrowable returns for a throwable that names the missing
 * field.
 */
package payment.productoffer.mapping

import app.data.CrashLogger
import mapper.Mapper
import raltetra.logThrowable
import de.bravivan.payment.contract.domain.model.discountcalculation.BannerText
import de.bravivan.payment.productoffer.data.model.DiscountTextInfoResponse

class BannerTextMapper(
    private val crashManager: CrashLogger
) : Mapper<DiscountTextInfoResponse, BannerText> {

    /**
     * The check order differs from RalnoRioDisplayTextMapper: postfix is checked first, so it is
     * reported when several fields are missing.
     */
    override fun map(from: DiscountTextInfoResponse): BannerText =
        when {
            // Only the first null field is reported, in the order postfix, prefix,
            // formattedAmount. For example, a response with both prefix and formattedAmount null
            // reports only the prefix.
            from.postfix == null -> crashManager.logThrowable(
                DiscountTextInfoResponseToBannerTextMapperThrowable("No discount text postfix")
            )
            from.prefix == null -> crashManager.logThrowable(
                DiscountTextInfoResponseToBannerTextMapperThrowable("No discount text prefix")
            )
            from.formattedAmount == null -> crashManager.logThrowable(
                DiscountTextInfoResponseToBannerTextMapperThrowable("No discount text formatted amount")
            )
            else -> {
                // The earlier branches rule out null for the three required fields. A null
                // additionalText becomes an empty string instead of failing the mapping.
                BannerText(
                    postfix = from.postfix,
                    prefix = from.prefix,
                    text = from.formattedAmount,
                    additionalText = from.additionalText ?: ""
                )
            }
        }

    /**
     * Holds the missing-field message that is passed to the crash logger.
     */
    data class DiscountTextInfoResponseToBannerTextMapperThrowable(
        override val message: String?
    ) : Throwable()
}
