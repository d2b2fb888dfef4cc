/*
 * Reports finished Google Play purchases to a backend through GooglePlayPurchaseApi, with one call
 * for consumables and one for subscriptions. Each call first turns the PurchaseData into its
 * request model. It then folds the ApiResult into a Result<Unit>: Success becomes Success(Unit),
 * and ApiFailure becomes a bare Error, so the response body and failure details are dropped.
 */
package googleplay.purchase

import de.bravivan.core.models.Result
import de.bravivan.payment.inapppurchase.purchase.data.api.GooglePlayPurchaseApi
import de.bravivan.payment.inapppurchase.purchase.data.model.ProductPurchaseRequest
import de.bravivan.payment.inapppurchase.purchase.data.model.SubscriptionPurchaseRequest
import de.bravivan.payment.inapppurchase.purchase.model.PurchaseData
import network.result.ApiResult

class GooglePlayPostPurchaseRemoteDataSource(
    private val googlePlayPurchaseApi: GooglePlayPurchaseApi
) {
    /**
     * Suspends until the API call returns. The caller only learns success or failure, not why a
     * post failed.
     */
    suspend fun postGooglePlayConsumablePurchase(purchaseData: PurchaseData.Consumable): Result<Unit> {
        return when (googlePlayPurchaseApi.postGooglePlayConsumablePurchase(toProductPurchaseRequest(purchaseData))) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.ApiFailure -> Result.Error()
        }
    }

    suspend fun postGooglePlaySubscriptionPurchase(purchaseData: PurchaseData.Subscription): Result<Unit> {
        return when (googlePlayPurchaseApi.postGooglePlaySubscriptionPurchase(purchaseData.toSubscriptionPurchaseRequest())) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.ApiFailure -> Result.Error()
        }
    }

    /**
     * Copies the four fields one to one, so the price stays in micros and the currency code passes
     * through unchanged.
     */
    private fun toProductPurchaseRequest(purchaseData: PurchaseData.Consumable): ProductPurchaseRequest {
        return ProductPurchaseRequest(
            productId = purchaseData.productId,
            token = purchaseData.token,
            priceAmountMicros = purchaseData.priceAmountMicros,
            priceCurrencyCode = purchaseData.priceCurrencyCode
        )
    }

    /**
     * As an extension it reads the subscription's own properties. Only the id and the token are
     * sent, and the request names the id field subscriptionID.
     */
    private fun PurchaseData.Subscription.toSubscriptionPurchaseRequest(): SubscriptionPurchaseRequest {
        return SubscriptionPurchaseRequest(
            subscriptionID = subscriptionId,
            token = token
        )
    }
}
