/*
 * Converts store product query responses into the products repository's results. A Failure always
 * maps its billing response code to an error type. A Success is built only from the product
 * details that the private toProduct extension can price, and the others become null. The mapper
 * can produce one product, a three-product set picked by a sorting strategy, or a pair set zipped
 * from two set results.
 */
package mapping

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.model.DiscountedProductPair
import de.bravivan.payment.contract.domain.model.DiscountedProductPairSet
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.ProductAvailability
import de.bravivan.payment.contract.domain.model.ProductSet
import de.bravivan.payment.contract.domain.model.SubscriptionPeriod
import de.bravivan.payment.inapppurchase.domain.ProductsRepository
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper
import remote.RemoteProductsResponse

/**
 * Turns the store's product answers into the products repository's results. A store error keeps
 * its error type; details that don't give the asked products are PRODUCTS_CORRUPT.
 */
class RemoteResultMapper(
    private val billingResponseCodeToBillingErrorTypeMapper: BillingResponseCodeToBillingErrorTypeMapper,
) {

    /**
     * firstNotNullOfOrNull skips the details toProduct rejects and keeps the first usable one. An
     * empty or wholly unusable list gives PRODUCTS_CORRUPT. Example: [unsupported type, SUBS]
     * yields Success with the subscription.
     */
    fun toProductResult(response: RemoteProductsResponse): ProductsRepository.ProductResult =
        when (response) {
            is RemoteProductsResponse.Failure -> ProductsRepository.ProductResult.Error(billingResponseCodeToBillingErrorTypeMapper.map(response.responseCode))
            is RemoteProductsResponse.Success -> response.productDetails.firstNotNullOfOrNull { it.toProduct() }
                ?.let { ProductsRepository.ProductResult.Success(it) }
                ?: ProductsRepository.ProductResult.Error(BillingErrorType.PRODUCTS_CORRUPT)
        }

    fun toProductSetResult(response: RemoteProductsResponse, sortingStrategy: ProductSet.SortingStrategy): ProductsRepository.ProductSetResult =
        when (response) {
            is RemoteProductsResponse.Failure -> ProductsRepository.ProductSetResult.Error(billingResponseCodeToBillingErrorTypeMapper.map(response.responseCode))
            is RemoteProductsResponse.Success -> {
                // Unusable details are dropped before indexing by product id; if an id repeats,
                // associateBy keeps the last one.
                val products = response.productDetails.mapNotNull { it.toProduct() }.associateBy { it.productId }
                // The slots are filled by the ids the strategy names, not by the order the store
                // returned.
                val first = products[sortingStrategy.firstProductId]
                val second = products[sortingStrategy.secondProductId]
                val third = products[sortingStrategy.thirdProductId]
                // One missing id, for example a strategy naming a product the store didn't return,
                // makes the whole set PRODUCTS_CORRUPT.
                if (first != null && second != null && third != null) {
                    ProductsRepository.ProductSetResult.Success(ProductSet(first, second, third))
                } else {
                    ProductsRepository.ProductSetResult.Error(BillingErrorType.PRODUCTS_CORRUPT)
                }
            }
        }

    fun toDiscountedProductPairSetResult(
        baseProductSetResult: ProductsRepository.ProductSetResult,
        discountedProductSetResult: ProductsRepository.ProductSetResult,
    ): ProductsRepository.DiscountedProductPairSetResult =
        when {
            // The base result is checked first, so when both fail, the base error type is the one
            // reported.
            baseProductSetResult is ProductsRepository.ProductSetResult.Error ->
                ProductsRepository.DiscountedProductPairSetResult.Error(baseProductSetResult.errorType)
            discountedProductSetResult is ProductsRepository.ProductSetResult.Error ->
                ProductsRepository.DiscountedProductPairSetResult.Error(discountedProductSetResult.errorType)
            else -> {
                // Neither result is an Error here; the casts rely on Success being the only other
                // kind of result.
                val base = (baseProductSetResult as ProductsRepository.ProductSetResult.Success).products
                val discounted = (discountedProductSetResult as ProductsRepository.ProductSetResult.Success).products
                // Pairs are formed slot by slot, so both sets need matching orderings for each
                // base product to meet its own discount.
                ProductsRepository.DiscountedProductPairSetResult.Success(
                    DiscountedProductPairSet(
                        DiscountedProductPair(base.first, discounted.first),
                        DiscountedProductPair(base.second, discounted.second),
                        DiscountedProductPair(base.third, discounted.third),
                    )
                )
            }
        }

    /** A subscription is priced by the last phase of its first offer, its runtime by that phase's period. */
    private fun ProductDetails.toProduct(): Product? = when (productType) {
        // With phases [trial, regular], lastOrNull takes the regular one. A missing offer, a
        // missing phase list or an empty phase list gives null.
        BillingClient.ProductType.SUBS -> subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.let {
            Product.Subscription(productId, it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode, SubscriptionPeriod.getPeriod(it.billingPeriod))
        }
        // A one-time product without its offer gives null, as does any other product type;
        // availability is always UNDEFINED here.
        BillingClient.ProductType.INAPP -> oneTimePurchaseOfferDetails?.let {
            Product.Consumable(productId, it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode, ProductAvailability.UNDEFINED)
        }
        else -> null
    }
}
