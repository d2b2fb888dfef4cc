/*
 * Turns a match unlock product response into a MatchUnlockProductPair, requiring a base product id
 * and an amount. The first missing value is reported to the crash logger together with the whole
 * response text.
 */
package payment.productoffer.mapping

import app.data.CrashLogger
import raltetra.logThrowable
import de.bravivan.payment.contract.domain.model.MatchUnlockProductPair
import de.bravivan.payment.productoffer.data.model.MatchUnlockProductResponse
import mapper.Mapper

/**
 * @param crashManager see [CrashLogger]
 */
class MatchUnlockProductResponseMapper(private val crashManager: CrashLogger)
        : Mapper<MatchUnlockProductResponse, MatchUnlockProductPair> {

    override fun map(from: MatchUnlockProductResponse): MatchUnlockProductPair {

        // The base id is checked before the amount; the discounted product id is passed on without
        // any check.
        return when {
            // format embeds the response's toString output in the message for diagnosis.
            from.baseProductId == null -> crashManager.logThrowable(MappingException("BaseProductId is null. %s".format(from)))
            from.amount == null -> crashManager.logThrowable(MappingException("Amount is null. %s".format(from)))
            else -> MatchUnlockProductPair(from.amount, from.baseProductId, from.discountedProductId)
        }
    }

    private class MappingException(private val text: String): Throwable() {
        override val message: String?
            get() = text
    }

}
