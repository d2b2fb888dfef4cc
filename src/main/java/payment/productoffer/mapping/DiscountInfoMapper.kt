/*
 * Copies a DiscountInfoResponse field by field into a DiscountInfo.
 */
package payment.productoffer.mapping

import mapper.Mapper
import de.bravivan.payment.contract.domain.model.DiscountInfo
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.productoffer.data.model.DiscountInfoResponse
import de.bravivan.payment.productoffer.data.model.OfferTypeResponse

class DiscountInfoMapper(
    private val offerTypeToDiscountOfferTypeMapper: Mapper<OfferTypeResponse, OfferType>
) : Mapper<DiscountInfoResponse, DiscountInfo> {

    override fun map(from: DiscountInfoResponse) =
        from.let {
            // The offer type is the only field that passes through the injected offer-type mapper.
            // Every other field, including nullable ones, is copied unchanged.
            DiscountInfo(
                type = offerTypeToDiscountOfferTypeMapper.map(it.type),
                amount = it.amount,
                unit = it.unit,
                validThruDate = it.validThruDate,
                specialofferKey = it.specialofferKey,
                discountTitle = it.discountTitle,
                hintText = it.hintText,
                bulletPointText = it.bulletPointText
            )
        }
}
