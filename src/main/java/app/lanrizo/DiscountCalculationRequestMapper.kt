/*
 * Builds the outgoing discount calculation request from domain parameters. The premium target and
 * the optional match-unlock target both go through the same mapTarget. mapTarget converts the
 * target's calculation info with the injected info mapper and copies each product's prices and
 * runtime amount. The domain field matchUnlock fills the request field matchUnlocks and stays null
 * when absent.
 */
package lanrizo

import mapper.Mapper
import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationInfoRequest
import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationProductInfoRequest
import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationRequest
import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationTargetRequest
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationInfo
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationProductInfo
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationRequestParam
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationRequestProductsParam

class DiscountCalculationRequestMapper(
    private val discountCalculationInfoMapper: Mapper<DiscountCalculationInfo, DiscountCalculationInfoRequest>
) : Mapper<DiscountCalculationRequestParam, DiscountCalculationRequest> {

    override fun map(from: DiscountCalculationRequestParam): DiscountCalculationRequest = from.run {
        DiscountCalculationRequest(
            premium = mapTarget(premium),
            matchUnlocks = matchUnlock?.let { mapTarget(it) }
        )
    }

    /**
     * Products keep their order, and an empty product list gives an empty productInfos.
     */
    private fun mapTarget(param: DiscountCalculationRequestProductsParam): DiscountCalculationTargetRequest = param.run {
        DiscountCalculationTargetRequest(
            discountCalculationInfo = mapInfo(calculationInfo),
            productInfos = products.map { mapProductInfo(it) }
        )
    }

    private fun mapInfo(info: DiscountCalculationInfo): DiscountCalculationInfoRequest =
        discountCalculationInfoMapper.map(info)

    /**
     * Arguments are passed by position, so their order must match the request constructor. A
     * missing runtime gives a null amount.
     */
    private fun mapProductInfo(info: DiscountCalculationProductInfo): DiscountCalculationProductInfoRequest = info.run {
        DiscountCalculationProductInfoRequest(
            this.priceMicros,
            this.discountedPriceMicros,
            this.runtime?.amount,
        )
    }
}
