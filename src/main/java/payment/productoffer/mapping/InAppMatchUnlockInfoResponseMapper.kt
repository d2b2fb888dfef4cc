/*
 * Assembles a MatchUnlockOffer from an in-app match unlock response by running its products,
 * discount info and legal info through injected mappers. The offer is built only when exactly
 * three products are mapped and legal info is present; otherwise the problem goes to the crash
 * logger as an error message. Missing discount info does not stop the offer, because its mapper
 * accepts a null response.
 */
package payment.productoffer.mapping

import app.data.CrashLogger
import raltetra.logErrorMessage
import de.bravivan.payment.contract.domain.model.IapDiscountInfo
import de.bravivan.payment.contract.domain.model.LegalInfo
import de.bravivan.payment.contract.domain.model.MatchUnlockOffer
import de.bravivan.payment.contract.domain.model.MatchUnlockProductPair
import de.bravivan.payment.productoffer.data.model.LegalInfoResponse
import de.bravivan.payment.productoffer.data.model.MatchUnlockProductResponse
import de.bravivan.payment.productoffer.data.model.inapp.InAppMatchUnlockDiscountInfoResponse
import de.bravivan.payment.productoffer.data.model.inapp.InAppMatchUnlockInfoResponse
import mapper.Mapper

/**
 * @param crashManager see [CrashLogger]
 * @param matchUnlockDiscountInfoResponseMapper see [Mapper]
 * @param matchUnlockProductResponseMapper see [Mapper]
 */
class InAppMatchUnlockInfoResponseMapper(
        private val crashManager: CrashLogger,
        private val legalInfoResponseMapper: Mapper<LegalInfoResponse, LegalInfo>,
        private val matchUnlockDiscountInfoResponseMapper: Mapper<InAppMatchUnlockDiscountInfoResponse?, IapDiscountInfo>,
        private val matchUnlockProductResponseMapper: Mapper<MatchUnlockProductResponse, MatchUnlockProductPair>) : Mapper<InAppMatchUnlockInfoResponse, MatchUnlockOffer> {

    override fun map(from: InAppMatchUnlockInfoResponse): MatchUnlockOffer {
        // A null product list becomes empty, which then fails the size check below; for example,
        // two products give a size of 2 and take the error branch.
        val matchUnlockProducts = from.products
                ?.mapNotNull{ matchUnlockProductResponseMapper.map(it) }
                ?: emptyList()
        // Mapped before the checks, so it runs even when the offer is rejected; a null
        // discountInfo yields that mapper's default instead of an error.
        val discountInfo = matchUnlockDiscountInfoResponseMapper.map(from.discountInfo)

        // The product count is checked before legal info, so a response failing both reports only
        // the count.
        return when {
            matchUnlockProducts.size != 3 -> crashManager.logErrorMessage("Match Unlock products size must be equal to 3: %s")
            from.legalInfo == null -> crashManager.logErrorMessage("Premium legalInfo does not exist: %s")
            else -> MatchUnlockOffer(
                    discountInfo = discountInfo,
                    legalInfo = legalInfoResponseMapper.map(from.legalInfo),
                    products = matchUnlockProducts)
        }
    }

}
