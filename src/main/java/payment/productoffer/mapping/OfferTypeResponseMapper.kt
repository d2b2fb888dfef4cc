/*
 * Translates each OfferTypeResponse constant one-to-one into an OfferType, with UNKNOWN becoming
 * _UNKNOWN_.
 */
package payment.productoffer.mapping

import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.productoffer.data.model.OfferTypeResponse
import de.bravivan.payment.productoffer.data.model.OfferTypeResponse.*
import mapper.Mapper

class OfferTypeResponseMapper : Mapper<OfferTypeResponse, OfferType> {

    override fun map(from: OfferTypeResponse) =
        when(from) {
            WELCOME_BACK -> OfferType.WELCOME_BACK
            DIRECT -> OfferType.DIRECT
            CRM -> OfferType.CRM
            CRM_RENEWAL -> OfferType.CRM_RENEWAL
            MARKETING -> OfferType.MARKETING
            UNKNOWN -> OfferType._UNKNOWN_
        }

}
