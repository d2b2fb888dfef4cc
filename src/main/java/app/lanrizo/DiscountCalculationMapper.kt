/*
 * Turns a discount calculation response into the domain DiscountCalculation. It hands the premium
 * detail and the optional match-unlock detail to two injected target mappers. The premium part is
 * always mapped; the match-unlock part is mapped only when the response carries one.
 */
package lanrizo

import mapper.Mapper
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculation
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculationTarget
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountCalculationResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.MatchUnlockDiscountCalculationDetailResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.PremiumDiscountCalculationDetailResponse

class DiscountCalculationMapper(
    private val premiumDiscountCalculationTargetMapper: Mapper<PremiumDiscountCalculationDetailResponse, DiscountCalculationTarget>,
    private val matchUnlockDiscountCalculationTargetMapper: Mapper<MatchUnlockDiscountCalculationDetailResponse, DiscountCalculationTarget>,
) : Mapper<DiscountCalculationResponse, DiscountCalculation> {

    /**
     * The response field matchUnlocks feeds the domain field matchUnlock. A null there yields a
     * null matchUnlock, not an empty target, and the match-unlock mapper is never called in that
     * case.
     */
    override fun map(from: DiscountCalculationResponse): DiscountCalculation = from.run {
        DiscountCalculation(
            premium = mapPremiumTarget(from.premium),
            matchUnlock = matchUnlocks?.let { mapMatchUnlockTarget(it) }
        )
    }

    private fun mapPremiumTarget(premiumDiscountCalculationDetailResponse: PremiumDiscountCalculationDetailResponse): DiscountCalculationTarget =
        premiumDiscountCalculationTargetMapper.map(premiumDiscountCalculationDetailResponse)

    private fun mapMatchUnlockTarget(matchUnlockDiscountCalculationDetailResponse: MatchUnlockDiscountCalculationDetailResponse): DiscountCalculationTarget =
        matchUnlockDiscountCalculationTargetMapper.map(matchUnlockDiscountCalculationDetailResponse)
}
