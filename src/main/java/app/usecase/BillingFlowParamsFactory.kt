/*
 * BillingFlowCreator implements this from the product details alone, with no other input.
 */
package app.usecase

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

/**
 * Builds the parameters of the store's purchase flow for one product.
 */
interface BillingFlowParamsFactory {
    fun create(productDetails: ProductDetails): BillingFlowParams
}
