/*
 * Maps an in-app match unlock discount response, which may be absent, to an IapDiscountInfo.
 */
package payment.productoffer.mapping

import de.bravivan.payment.contract.domain.model.DiscountType
import de.bravivan.payment.contract.domain.model.IapDiscountInfo
import de.bravivan.payment.productoffer.data.model.inapp.InAppMatchUnlockDiscountInfoResponse
import mapper.Mapper

class InAppMatchUnlockDiscountInfoResponseMapper(private val discountTypeResponseMapper: Mapper<String, DiscountType>)
    : Mapper<InAppMatchUnlockDiscountInfoResponse?, IapDiscountInfo> {
    override fun map(response: InAppMatchUnlockDiscountInfoResponse?): IapDiscountInfo {
        // Covers both a null response and a response without a type: either yields NONE with no
        // date and an empty signature, so both paths return a non-null info.
        if (response?.type == null) {
            return IapDiscountInfo(DiscountType.NONE, null, "")
        }
        return IapDiscountInfo(discountTypeResponseMapper.map(response.type), response.validThruDate, response.signature ?: "")
    }
}
