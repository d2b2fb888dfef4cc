/*
 * BillingParamsCreator implements this and logs a message when the id list is empty.
 */
package app.usecase

import com.android.billingclient.api.QueryProductDetailsParams

/**
 * Builds the store query for the given product ids, all of one product type ("subs" or "inapp").
 */
interface ProductDetailsParamsFactory {
    fun create(productIds: List<String>, productType: String): QueryProductDetailsParams
}
