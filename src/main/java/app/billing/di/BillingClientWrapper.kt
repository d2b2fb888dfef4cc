/*
 * Turns the callback-based BillingClient into suspending calls that return the client's own
 * BillingResult and lists unchanged. Each suspending query runs its client call inside
 * connectionManager.ensureConnected and waits in suspendCoroutine until the store's listener
 * resumes it with the answer. The wrapper keeps no state beyond the client and the manager.
 * launchBillingFlow and launchPriceChangeFlow call the client directly, and consumePurchase alone
 * first moves to another dispatcher.
 */
package app.billing.di

import android.app.Activity
import app.dispatch.PaletteProvider
import billing.BillingResponseCallback
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspending access to the store's BillingClient. Every call first makes sure a connection was
 * attempted; when the store can't be reached the client answers with its own error codes.
 */
class BillingClientWrapper(
    private val billingClient: BillingClient,
    private val dispatcherProvider: PaletteProvider,
    private val connectionManager: ConnectionManager<BillingClient> = GoogleBillingClientConnectionManager(billingClient),
) {

    /**
     * Each query's answer is kept with its BillingResult, so callers check responseCode before
     * using the list; productDetailsList stays nullable, as the callback delivers it.
     */
    data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

    data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

    /**
     * purchaseToken is the token the store reports back for the consume call, and null when it
     * gives none.
     */
    data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

    /**
     * The state of the connection after an attempt: OK when ready, else SERVICE_DISCONNECTED.
     */
    suspend fun connect(): BillingResult = connectionManager.ensureConnected { client ->
        val code = if (client.isReady) BillingClient.BillingResponseCode.OK else BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
        /**
         * Only the response code is set: a client that is still not ready after the attempt gives
         * SERVICE_DISCONNECTED.
         */
        BillingResult.newBuilder().setResponseCode(code).build()
    }

    /**
     * Not suspending and outside ensureConnected, it uses the client as it stands; the result is
     * the answer to starting the flow, not the purchase outcome.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult =
        billingClient.launchBillingFlow(activity, params)

    /**
     * suspendCoroutine is not cancellable, so cancelling the caller does not end the wait before
     * the store's listener answers.
     */
    suspend fun queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
        connectionManager.ensureConnected { client ->
            suspendCoroutine { continuation ->
                client.queryProductDetailsAsync(params) { billingResult, productDetails ->
                    continuation.resume(ProductDetailsResult(billingResult, productDetails))
                }
            }
        }

    suspend fun queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
        connectionManager.ensureConnected { client ->
            suspendCoroutine { continuation ->
                client.queryPurchasesAsync(params) { billingResult, purchases ->
                    continuation.resume(PurchasesResult(billingResult, purchases))
                }
            }
        }

    suspend fun acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
        connectionManager.ensureConnected { client ->
            suspendCoroutine { continuation ->
                client.acknowledgePurchase(params) { billingResult -> continuation.resume(billingResult) }
            }
        }

    /**
     * Both the connection attempt and the wait run on getSecondary's dispatcher, and withContext
     * returns the result to the caller's context.
     */
    suspend fun consumePurchase(params: ConsumeParams): ConsumeResult =
        withContext(dispatcherProvider.getSecondary()) {
            connectionManager.ensureConnected { client ->
                suspendCoroutine { continuation ->
                    client.consumeAsync(params) { billingResult, purchaseToken ->
                        continuation.resume(ConsumeResult(billingResult, purchaseToken))
                    }
                }
            }
        }

    /**
     * Whether the store can take purchases at all: the answer to the subscriptions feature check.
     */
    suspend fun queryBillingStatus(): BillingResult = connectionManager.ensureConnected { client ->
        client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
    }

    /**
     * The store shows pending subscription messages (such as a price change to confirm) as
     * transactional in-app messages; the callback gets the answer once the store closes them.
     */
    fun launchPriceChangeFlow(activity: Activity, listener: BillingResponseCallback): BillingResult {
        val params = InAppMessageParams.Builder()
            .addInAppMessageCategoryToShow(InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
            .build()
        // The listener always gets OK, whatever the in-app message result says; the BillingResult
        // returned is the client's answer to showing the messages.
        return billingClient.showInAppMessages(activity, params) { _ ->
            listener.onBillingResponse(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build())
        }
    }

    /**
     * Null when the response code is not OK, and also when the answer is OK but the details are
     * null; otherwise the token from the reporting details.
     */
    suspend fun getExternalTransactionToken(): String? = connectionManager.ensureConnected { client ->
        suspendCoroutine { continuation ->
            client.createAlternativeBillingOnlyReportingDetailsAsync { billingResult, details ->
                continuation.resume(details?.externalTransactionToken.takeIf { billingResult.responseCode == BillingClient.BillingResponseCode.OK })
            }
        }
    }

    /**
     * Passes the bare BillingResult through, so callers read availability from its response code.
     */
    suspend fun isAlternativeBillingOnlyAvailable(): BillingResult = connectionManager.ensureConnected { client ->
        suspendCoroutine { continuation ->
            client.isAlternativeBillingOnlyAvailableAsync { billingResult -> continuation.resume(billingResult) }
        }
    }
}
