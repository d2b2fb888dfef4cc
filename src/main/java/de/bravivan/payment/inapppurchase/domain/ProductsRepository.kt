/*
 * Domain port for loading store products. Each lookup returns its own sealed result, which holds
 * either the found products or a BillingErrorType, so callers branch with an exhaustive when.
 * Plain ids yield a ProductSet, and pairs of base and discounted ids yield a
 * DiscountedProductPairSet.
 */
package de.bravivan.payment.inapppurchase.domain

import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.model.DiscountedProductPairSet
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.ProductPair
import de.bravivan.payment.contract.domain.model.ProductSet

/**
 * Store products by id.
 */
interface ProductsRepository {

    suspend fun getProductsForProductIds(productIds: List<String>): ProductSetResult

    /**
     * Takes id pairs, so a base product and its discounted variant are loaded together in one
     * call.
     */
    suspend fun getBaseAndDiscountedProductsForProductIds(productPairs: List<ProductPair>): DiscountedProductPairSetResult

    sealed class ProductResult {
        data class Success(val product: Product) : ProductResult()
        data class Error(val errorType: BillingErrorType) : ProductResult()
    }

    sealed class ProductSetResult {
        data class Success(val products: ProductSet) : ProductSetResult()
        data class Error(val errorType: BillingErrorType) : ProductSetResult()
    }

    sealed class DiscountedProductPairSetResult {
        data class Success(val discountedProductPairSet: DiscountedProductPairSet) : DiscountedProductPairSetResult()
        data class Error(val errorType: BillingErrorType) : DiscountedProductPairSetResult()
    }
}
