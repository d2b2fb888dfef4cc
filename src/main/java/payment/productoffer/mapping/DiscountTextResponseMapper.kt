/*
 * Turns a discount text response into a DialogText for a dialog, requiring the formatted amount,
 * prefix and postfix, and replacing only a missing additional text with an empty string.
 */
package payment.productoffer.mapping

import app.data.CrashLogger
import raltetra.logThrowable
import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import de.bravivan.payment.productoffer.data.model.DiscountTextInfoResponse
import mapper.Mapper

/**
 * @param crashManager see [CrashLogger]
 */
class DiscountTextResponseMapper(private val crashManager: CrashLogger) : Mapper<DiscountTextInfoResponse, DialogText> {

    override fun map(from: DiscountTextInfoResponse): DialogText {
        // Checks run in the order amount, prefix, postfix, so a response missing several of them
        // reports only the first; once all three pass, the else branch can use them as non-null
        // values.
        return when {
            from.formattedAmount == null -> crashManager.logThrowable(MappingException("No discount text formatted amount"))
            from.prefix == null -> crashManager.logThrowable(MappingException("No discount text prefix"))
            from.postfix == null -> crashManager.logThrowable(MappingException("No discount text postfix"))
            else -> DialogText(
                    prefix = from.prefix,
                    text = from.formattedAmount,
                    postfix = from.postfix,
                    additionalText = from.additionalText ?: "")
        }
    }

    /**
     * Exception whose message is exactly the text passed in, so the crash logger receives the
     * mapping reason as the message.
     */
    class MappingException(private val text: String): Throwable() {
        override val message: String?
            get() = text
    }

}
