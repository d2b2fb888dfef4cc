/*
 * Builds a MatchUnlockDiscountInfo from a hybrid match unlock response. The dialog text goes
 * through the injected text mapper, and the offer key and validity date are added to it. A missing
 * dialog text is reported to the crash logger instead of producing an info.
 */
package payment.productoffer.mapping

import app.data.CrashLogger
import raltetra.logThrowable
import de.bravivan.payment.contract.domain.model.MatchUnlockDiscountInfo
import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import de.bravivan.payment.productoffer.data.model.DiscountTextInfoResponse
import de.bravivan.payment.productoffer.data.model.hybrid.MatchUnlockDiscountInfoResponse
import mapper.Mapper

class HybridMatchUnlockDiscountInfoResponseMapper(
        private val crashManager: CrashLogger,
        private val discountInfoTextResponseMapper: Mapper<DiscountTextInfoResponse, DialogText>
    ) : Mapper<MatchUnlockDiscountInfoResponse, MatchUnlockDiscountInfo> {

        override fun map(from: MatchUnlockDiscountInfoResponse): MatchUnlockDiscountInfo {
            // Null only when the response carries no dialog text, because the injected mapper
            // returns a non-null DialogText.
            val dialogText = from.dialogText?.let { discountInfoTextResponseMapper.map(it) }
            return when  {
                dialogText == null -> crashManager.logThrowable(MappingException("Hybrid match unlock dialog does not exist: %s"))
                else -> MatchUnlockDiscountInfo(
                        dialogText,
                        from.specialOfferKey ?: "",
                        from.validThruDate)
            }
        }

        /**
         * Private exception that carries the given text as its message, so this type cannot be
         * referenced outside this mapper.
         */
        private class MappingException(private val text: String): Throwable() {
            override val message: String?
                get() = text
        }
    }
