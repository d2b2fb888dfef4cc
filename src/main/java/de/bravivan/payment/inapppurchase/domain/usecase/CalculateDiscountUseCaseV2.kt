/*
 * Checks discount calculation arguments, then builds a request through the factory and loads the
 * calculation from the repository. Only discounted product sets with a limited or full discount
 * type are checked: in each of the three base/discounted pairs, both products must have the same
 * availability. An invalid premium set fails the whole call with Result.Error before any request
 * is built. An invalid match unlock set is only dropped and passed to the factory as null.
 */
package de.bravivan.payment.inapppurchase.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.DiscountedProductPair
import de.bravivan.payment.contract.domain.model.IapDiscountInfo
import de.bravivan.payment.contract.domain.model.WrappedProductSet
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculation
import de.bravivan.payment.inapppurchase.domain.DiscountCalculationRepository
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationArguments
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationRequestParam
import de.bravivan.payment.inapppurchase.domain.factory.DiscountCalculationRequestFactory

class CalculateDiscountUseCaseV2(
    private val discountCalculationRepository: DiscountCalculationRepository,
    private val discountCalculationRequestFactory: DiscountCalculationRequestFactory
) {

    /**
     * Normal product sets are never treated as invalid here; only Discounted sets go through the
     * availability check.
     */
    private fun isCalculationRequestInvalid(data: DiscountCalculationArguments) = when (val productSet = data.productSet) {
        is WrappedProductSet.Discounted -> isInvalidDiscountData(productSet, data.discountInfo)

        is WrappedProductSet.Normal -> false
    }

    /**
     * For any discount type other than limited or full, the pair check is skipped, so a discounted
     * set with mismatched pairs still passes.
     */
    private fun isInvalidDiscountData(products: WrappedProductSet.Discounted, info: IapDiscountInfo): Boolean =
        (info.type.isLimited() || info.type.isFull()) &&
            !isRuntimeOfProductPairSetValid(
                products.products.first,
                products.products.second,
                products.products.third
            )

    /**
     * A single pair whose base and discounted availability differ makes the whole three-pair set
     * invalid.
     */
    private fun isRuntimeOfProductPairSetValid(
        first: DiscountedProductPair,
        second: DiscountedProductPair,
        third: DiscountedProductPair
    ) =
        first.baseProduct.availability == first.discountedProduct.availability &&
            second.baseProduct.availability == second.discountedProduct.availability &&
            third.baseProduct.availability == third.discountedProduct.availability

    suspend fun calculate(premiumArgs: DiscountCalculationArguments, matchUnlockArgs: DiscountCalculationArguments?): Result<DiscountCalculation> {
        if (isCalculationRequestInvalid(premiumArgs)) {
            return Result.Error(
                IllegalArgumentException("Premium discount data is not valid for calculation: $premiumArgs")
            )
        }
        val param: DiscountCalculationRequestParam =
            discountCalculationRequestFactory.create(premiumArgs, matchUnlockArgs.takeUnless { it == null || isCalculationRequestInvalid(it) })

        return discountCalculationRepository.loadRemoteDiscountCalculation(param)
    }
}
