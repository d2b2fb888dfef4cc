/*
 * Turns the premium and optional match-unlock purchase arguments into a
 * DiscountCalculationRequestParam. create passes each argument set to
 * createDiscountCalculationParam, which checks whether the wrapped product set is discounted or
 * normal and builds one DiscountCalculationRequestProductsParam per set. Both branches produce a
 * calculation info plus a three-element product list in first, second, third order, so downstream
 * code can rely on the positions. The class holds no state, so calls are independent and may
 * happen in any order.
 */
package de.bravivan.payment.inapppurchase.domain.factory

import de.bravivan.payment.contract.domain.model.DiscountType
import de.bravivan.payment.contract.domain.model.DiscountedProductPairSet
import de.bravivan.payment.contract.domain.model.IapDiscountInfo
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.ProductAvailability
import de.bravivan.payment.contract.domain.model.ProductSet
import de.bravivan.payment.contract.domain.model.WrappedProductSet
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationArguments
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationInfo
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationProductInfo
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationRequestParam
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationRequestProductsParam

class DiscountCalculationRequestFactory {

    fun create(
        premiumArgs: DiscountCalculationArguments,
        matchUnlockArguments: DiscountCalculationArguments?,
    ): DiscountCalculationRequestParam {
        // The premium part is always built; its discount info is only read when the product set is
        // the Discounted variant.
        val premium = createDiscountCalculationParam(
            wrappedSet = premiumArgs.productSet,
            discountInfo = premiumArgs.discountInfo,
        )

        // Match unlock is optional: a null argument yields a null match-unlock part in the request
        // rather than an empty product list.
        val matchUnlock = matchUnlockArguments?.let {
            createDiscountCalculationParam(
                wrappedSet = matchUnlockArguments.productSet,
                discountInfo = matchUnlockArguments.discountInfo,
            )
        }

        return DiscountCalculationRequestParam(premium, matchUnlock)
    }

    /**
     * Dispatches on the WrappedProductSet variant; for a Normal set the passed discountInfo is
     * ignored and the type becomes DiscountType.NONE.
     */
    private fun createDiscountCalculationParam(
        wrappedSet: WrappedProductSet,
        discountInfo: IapDiscountInfo,
    ): DiscountCalculationRequestProductsParam =
        when (wrappedSet) {
            is WrappedProductSet.Discounted -> createDiscountedRequest(
                discountInfo = discountInfo,
                discountedProductSet = wrappedSet.products,
            )

            is WrappedProductSet.Normal -> createNormalRequest(productSet = wrappedSet.products)
        }

    /**
     * For discounted products each [DiscountCalculationProductInfo] carries both the
     * base price and the discounted price, together with the type of the [IapDiscountInfo].
     */
    private fun createDiscountedRequest(
        discountInfo: IapDiscountInfo,
        discountedProductSet: DiscountedProductPairSet,
    ): DiscountCalculationRequestProductsParam {
        // Only the discount type is copied; the runtime on the calculation info stays null here,
        // while per-product runtimes are carried by each product info.
        val calculationInfo = mapDiscountCalculationInfo(discountInfo)
        val requestProducts = mapProductPairSetToProductInfos(discountedProductSet)

        return DiscountCalculationRequestProductsParam(
            calculationInfo = calculationInfo,
            products = requestProducts,
        )
    }

    /**
     * Each pair yields one entry with both prices; e.g. a base of 9990000 micros and a discounted
     * 4990000 micros give priceMicros 9990000 and discountedPriceMicros 4990000.
     */
    private fun mapProductPairSetToProductInfos(productSet: DiscountedProductPairSet) = listOf(
        mapProductToDiscountedCalculationProductInfo(
            product = productSet.first.baseProduct,
            discountedProduct = productSet.first.discountedProduct,
        ),
        mapProductToDiscountedCalculationProductInfo(
            product = productSet.second.baseProduct,
            discountedProduct = productSet.second.discountedProduct,
        ),
        mapProductToDiscountedCalculationProductInfo(
            product = productSet.third.baseProduct,
            discountedProduct = productSet.third.discountedProduct,
        ),
    )

    /**
     * For standard products there is no discounted counterpart, so each
     * [DiscountCalculationProductInfo] carries only the base price.
     */
    private fun createNormalRequest(productSet: ProductSet): DiscountCalculationRequestProductsParam {
        // Same shape as the discounted request, but the type is forced to NONE and every
        // discounted price is null.
        val calculationInfo = mapDiscountCalculationInfoWithoutRuntime()
        val requestProducts = mapProductSetToProductInfos(productSet)

        return DiscountCalculationRequestProductsParam(
            calculationInfo = calculationInfo,
            products = requestProducts,
        )
    }

    /**
     * Uses the same first, second, third order as the discounted mapping, so positions line up
     * whichever variant was built.
     */
    private fun mapProductSetToProductInfos(productSet: ProductSet) = listOf(
        mapProductToDiscountedCalculationProductInfo(
            product = productSet.first,
            discountedProduct = null,
        ),
        mapProductToDiscountedCalculationProductInfo(
            product = productSet.second,
            discountedProduct = null,
        ),
        mapProductToDiscountedCalculationProductInfo(
            product = productSet.third,
            discountedProduct = null,
        ),
    )

    /**
     * priceMicros always comes from the base product; discountedPriceMicros is null when no
     * discounted product is passed.
     */
    private fun mapProductToDiscountedCalculationProductInfo(
        product: Product,
        discountedProduct: Product?,
    ) = DiscountCalculationProductInfo(
        priceMicros = product.priceAmountMicros,
        discountedPriceMicros = discountedProduct?.priceAmountMicros,
        runtime = getRuntimeOfProducts(product, discountedProduct),
    )

    /**
     * Prefers the availability of the [discountedProduct] and falls back to
     * the availability of the regular [product].
     */
    private fun getRuntimeOfProducts(
        product: Product,
        discountedProduct: Product?,
    ): ProductAvailability? = discountedProduct?.availability ?: product.availability

    private fun mapDiscountCalculationInfo(discountInfo: IapDiscountInfo): DiscountCalculationInfo =
        DiscountCalculationInfo(
            type = discountInfo.type,
            runtime = null,
        )

    private fun mapDiscountCalculationInfoWithoutRuntime(): DiscountCalculationInfo =
        DiscountCalculationInfo(
            type = DiscountType.NONE,
            runtime = null,
        )
}
