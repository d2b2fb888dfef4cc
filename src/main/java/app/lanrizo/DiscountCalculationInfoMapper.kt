/*
 * Converts a domain DiscountCalculationInfo into its request model. The runtime months are copied
 * as they are, and the discount type is matched by enum constant name.
 */
package lanrizo

import de.bravivan.payment.productoffer.data.model.inapp.DiscountTypeApiData
import mapper.Mapper
import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationInfoRequest
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationInfo

class DiscountCalculationInfoMapper : Mapper<DiscountCalculationInfo, DiscountCalculationInfoRequest> {

    /**
     * valueOf throws IllegalArgumentException when the domain type's name has no
     * DiscountTypeApiData constant, so the two enums must keep matching names.
     */
    override fun map(from: DiscountCalculationInfo): DiscountCalculationInfoRequest = from.run {
        DiscountCalculationInfoRequest(
            type = DiscountTypeApiData.valueOf(type.name),
            limitedDiscountRuntimeInMonths = limitedDiscountRuntimeInMonths
        )
    }
}
