/*
 * Checks one or two sets of discount calculation arguments and, if the first set passes, builds a
 * request from them and loads the calculation from the remote repository. The private checks
 * reject only a Discounted product set whose discount type is full and whose three product pairs
 * do not all have matching availability. The factory then builds the request and the repository
 * does the loading. An invalid first set fails the whole call, while a missing or invalid second
 * set is simply dropped.
 */
package de.bravivan.payment.inapppurchase.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.DiscountedProductPair
import de.bravivan.payment.contract.domain.model.IapDiscountInfo
import de.bravivan.payment.contract.domain.model.WrappedProductSet
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculation
import de.bravivan.payment.inapppurchase.domain.DiscountCalculationRepository
import de.bravivan.payment.inapppurchase.domain.factory.DiscountCalculationRequestFactory
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationArguments
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationRequestParam

class CalculateDiscountUseCase(
    private val discountCalculationRepository: DiscountCalculationRepository,
    private val discountCalculationRequestFactory: DiscountCalculationRequestFactory
) {
    /**
     * Normal product sets are never rejected.
     */
    private fun isCalculationRequestInvalid(arguments: DiscountCalculationArguments) =
        when (val productSet = arguments.productSet) {
            is WrappedProductSet.Discounted -> isInvalidDiscountData(productSet, arguments.discountInfo)
            is WrappedProductSet.Normal -> false
        }

    /**
     * For discount types other than full, any availability passes. A full discount fails as soon
     * as one of the three pairs has a base and a discounted product whose availability differs.
     */
    private fun isInvalidDiscountData(discounted: WrappedProductSet.Discounted, info: IapDiscountInfo) =
        info.type.isFull() && !isRuntimeOfProductPairSetValid(
            discounted.products.first,
            discounted.products.second,
            discounted.products.third
        )

    private fun isRuntimeOfProductPairSetValid(
        pair: DiscountedProductPair,
        pair1: DiscountedProductPair,
        pair2: DiscountedProductPair
    ): Boolean {
        // Base and discounted product of every pair must have the same availability
        return pair.baseProduct.availability == pair.discountedProduct.availability &&
                pair1.baseProduct.availability == pair1.discountedProduct.availability &&
                pair2.baseProduct.availability == pair2.discountedProduct.availability
    }

    suspend fun calculate(
        firstArguments: DiscountCalculationArguments,
        secondArguments: DiscountCalculationArguments?
    ): Result<DiscountCalculation> {
        if (isCalculationRequestInvalid(firstArguments)) {
            // This is returned as a Result.Error rather than thrown, and no request is built or
            // sent.
            return Result.Error(IllegalArgumentException("Premium discount data is not valid for calculation: $firstArguments"))
        }

        // A bad second set is not an error. It is passed to the factory as a null
        // matchUnlockArguments.
        val actualSecondArguments = if (secondArguments == null || isCalculationRequestInvalid(secondArguments)) {
            null
        } else {
            secondArguments
        }

        val param = discountCalculationRequestFactory.create(
            premiumArgs = firstArguments,
            matchUnlockArguments = actualSecondArguments
        )
        return discountCalculationRepository.loadRemoteDiscountCalculation(param)
    }
}
