/*
 * Converts an IAP discount response into IapDiscountInfo. The type string is resolved through the
 * injected DiscountType mapper, and the validity date is passed through.
 */
package payment.productoffer.mapping

import de.bravivan.payment.contract.domain.model.DiscountType
import de.bravivan.payment.contract.domain.model.IapDiscountInfo
import de.bravivan.payment.productoffer.data.model.IapDiscountInfoResponse
import mapper.Mapper

/**
 * @param discountTypeResponseMapper see [Mapper]
 */
class IapDiscountInfoResponseMapper(private val discountTypeResponseMapper: Mapper<String, DiscountType>)
    : Mapper<IapDiscountInfoResponse, IapDiscountInfo> {
    override fun map(from: IapDiscountInfoResponse): IapDiscountInfo {
        // A null signature becomes an empty string; the type string is handed over as is, so the
        // injected mapper decides how an unknown value is handled.
        return IapDiscountInfo(discountTypeResponseMapper.map(from.type),
                from.validThruDate,
                from.signature ?: "")
    }
}
