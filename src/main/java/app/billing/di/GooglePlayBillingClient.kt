/*
 * Wraps a Play Billing client so callers can query product details and owned purchases for both
 * subscription and one-time types, run a purchase as a single suspending call, and acknowledge or
 * consume purchases. A purchase registers a listener under its product id in purchaseCallbacks;
 * the client then reports results to onPurchasesUpdated, which hands each listener its matching
 * purchases and removes it. Queries ask about "subs" first, then "inapp", and combine the two
 * answers. reset drops all pending listeners.
 */
package app.billing.di

import android.app.Activity
import reset.Resettable
import app.dispatch.PaletteProvider
import app.usecase.BillingFlowParamsFactory
import app.usecase.ProductDetailsParamsFactory
import billing.BillingResponseCallback
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import de.bravivan.payment.inapppurchase.purchase.domain.IapLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Acts as the purchase-update listener of the client it builds, so purchase results come back
 * through onPurchasesUpdated.
 */
class GooglePlayBillingClient internal constructor(
    private val billingFlowParamsFactory: BillingFlowParamsFactory,
    private val coroutineScope: CoroutineScope,
    private val productDetailsParamsFactory: ProductDetailsParamsFactory,
    private val dispatcherProvider: PaletteProvider,
    billingClientBuilder: BillingClient.Builder,
) : PurchasesUpdatedListener, Resettable {

    /**
     * Result of a purchase query: either the purchases found or the response code of the first
     * query that failed.
     */
    sealed class PurchaseQueryResult {
        data class Error(val responseCode: Int) : PurchaseQueryResult()
        data class Success(val purchases: List<Purchase>) : PurchaseQueryResult() {
            /**
             * Concatenates in order, so the receiver's purchases come first; duplicates are kept.
             */
            fun mergeWith(result: Success): Success {
                return Success(purchases + result.purchases)
            }
        }
    }

    sealed class ProductQueryResult {
        data class Error(val responseCode: Int) : ProductQueryResult()
        data class Success(val productDetails: List<ProductDetails>) : ProductQueryResult()
    }

    /**
     * Receives the single outcome of one launched purchase, together with only the purchases that
     * contain that product.
     */
    interface PurchaseUpdateListener {
        fun onPurchaseResult(result: Result)

        data class Result(val billingResult: BillingResult, val purchasesForSku: List<Purchase>)
    }

    /**
     * The builder is given this object as its listener, so every purchase update from the built
     * client lands in onPurchasesUpdated.
     */
    private val client = BillingClientWrapper(
        billingClientBuilder
            .setListener(this)
            .enablePendingPurchases()
            .enableAlternativeBillingOnly()
            .build(),
        dispatcherProvider,
    )

    // Pending purchase callbacks, keyed by product id
    private val purchaseCallbacks: MutableMap<String, PurchaseUpdateListener> = mutableMapOf()

    private fun buildBillingResult(message: String, responseCode: Int): BillingResult {
        return BillingResult.newBuilder()
            .setDebugMessage(message)
            .setResponseCode(responseCode)
            .build()
    }

    /**
     * Registers the listener before launching so an update arriving during or right after launch
     * can find it; a second launch for the same sku replaces the earlier listener.
     */
    private fun launchBillingFlow(
        activity: Activity,
        sku: String,
        flowParams: BillingFlowParams,
        listener: PurchaseUpdateListener,
    ) {
        purchaseCallbacks[sku] = listener
        val result = client.launchBillingFlow(activity, flowParams)
        // A response code other than 0 means no flow started, so the listener is answered at once
        // with no purchases instead of waiting for an update.
        if (result.responseCode != 0) {
            listener.onPurchaseResult(PurchaseUpdateListener.Result(result, emptyList()))
        }
    }

    /**
     * Every pending listener gets the same billingResult; only the purchase list differs per
     * product id.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, additionalPurchases: MutableList<Purchase>?) {
        // With no purchases to match, for example on a failure or cancel, all pending listeners
        // receive an empty list and are dropped together.
        if (additionalPurchases.isNullOrEmpty()) {
            purchaseCallbacks.entries.forEach { (_, listener) ->
                listener.onPurchaseResult(
                    PurchaseUpdateListener.Result(
                        billingResult,
                        emptyList(),
                    ),
                )
            }
            purchaseCallbacks.clear()
        } else {
            // Each pending sku keeps only purchases whose products contain it. With listeners for
            // "a" and "b" and one purchase for ["a"], "a" gets that purchase, "b" gets an empty
            // list, and both are removed.
            purchaseCallbacks.keys.forEach { sku ->
                val relatedPurchases = additionalPurchases.filter { it.products.contains(sku) }
                purchaseCallbacks[sku]?.onPurchaseResult(
                    PurchaseUpdateListener.Result(
                        billingResult,
                        relatedPurchases,
                    ),
                )
                purchaseCallbacks.remove(sku)
            }
        }
    }

    suspend fun connect(): BillingResult {
        return client.connect()
    }

    /**
     * Two successes merge with subscriptions first; otherwise the subscription error wins, then
     * the in-app one. With subs Success [p1] and inapp Error(3), the result is Error(3).
     */
    private fun mergePurchaseResults(
        subsResult: PurchaseQueryResult,
        inAppResult: PurchaseQueryResult,
    ): PurchaseQueryResult {
        return if (subsResult is PurchaseQueryResult.Success &&
            inAppResult is PurchaseQueryResult.Success
        ) {
            subsResult.mergeWith(inAppResult)
        } else if (subsResult is PurchaseQueryResult.Error) {
            subsResult
        } else {
            inAppResult
        }
    }

    /**
     * Both queries always run one after the other; a subscription failure is reported before an
     * in-app failure, and a null detail list counts as empty.
     */
    private suspend fun fetchProductDetails(
        subsParams: QueryProductDetailsParams,
        inappParams: QueryProductDetailsParams,
    ): ProductQueryResult {
        val subResults = client.queryProductDetails(subsParams)
        val inAppResults = client.queryProductDetails(inappParams)

        return when {
            !isResponseOk(subResults.billingResult) -> ProductQueryResult.Error(subResults.billingResult.responseCode)
            !isResponseOk(inAppResults.billingResult) -> ProductQueryResult.Error(inAppResults.billingResult.responseCode)
            else -> {
                ProductQueryResult.Success(
                    (subResults.productDetailsList ?: emptyList()) + (inAppResults.productDetailsList ?: emptyList()),
                )
            }
        }
    }

    /**
     * The same id list is sent as two separate queries, one per product type, because each params
     * object carries a single type.
     */
    suspend fun queryProducts(factoryParams: List<String>): ProductQueryResult {
        IapLogger.logDebug("trying to retrieve products: $factoryParams")

        val subParams = productDetailsParamsFactory.create(factoryParams, "subs")
        val inAppParams = productDetailsParamsFactory.create(factoryParams, "inapp")

        return fetchProductDetails(subParams, inAppParams)
    }

    private fun isResponseOk(result: BillingResult): Boolean {
        return result.responseCode == 0
    }

    /**
     * Response code 0 yields the purchase list; any other code yields only that code.
     */
    private suspend fun queryPurchasesOfType(productType: String): PurchaseQueryResult {
        val params = QueryPurchasesParams
            .newBuilder()
            .setProductType(productType)
            .build()

        val response = client.queryPurchasesAsync(params)

        return if (isResponseOk(response.billingResult)) {
            PurchaseQueryResult.Success(response.purchasesList)
        } else {
            PurchaseQueryResult.Error(response.billingResult.responseCode)
        }
    }

    private suspend fun queryAllPurchases(): PurchaseQueryResult {
        val subsResult = queryPurchasesOfType("subs")

        // The in-app query is skipped when the subscription query already failed, so a failing
        // subscription query costs one call.
        return if (subsResult is PurchaseQueryResult.Error) {
            subsResult
        } else {
            val inAppResult = queryPurchasesOfType("inapp")
            mergePurchaseResults(subsResult, inAppResult)
        }
    }

    suspend fun queryPurchases(): PurchaseQueryResult {
        return queryAllPurchases()
    }

    suspend fun queryBillingStatus(): BillingResult {
        return client.queryBillingStatus()
    }

    /**
     * A subscription needs at least one subscription offer and a one-time product needs its
     * one-time offer; any other product type never counts as valid.
     */
    private fun hasValidOffer(productDetails: ProductDetails) = when (productDetails.productType) {
        "subs" -> productDetails.subscriptionOfferDetails?.isNotEmpty() ?: false
        "inapp" -> productDetails.oneTimePurchaseOfferDetails != null
        else -> false
    }

    /**
     * Suspends until the purchase outcome arrives and returns it as one Result; a product without
     * a usable offer returns straight away with response code 6 and no flow launched.
     */
    suspend fun purchaseProduct(activity: Activity, productDetails: ProductDetails): PurchaseUpdateListener.Result {
        if (!hasValidOffer(productDetails)) {
            return PurchaseUpdateListener.Result(
                buildBillingResult(
                    "Product has no subscription offer details! Therefore purchase cannot continue.",
                    6,
                ),
                emptyList(),
            )
        }

        val sku = productDetails.productId

        IapLogger.logDebug("Triggering purchase for product $sku")

        val flowParams = billingFlowParamsFactory.create(productDetails)

        // The continuation resumes when the listener is called, either at once on a failed launch
        // or later from onPurchasesUpdated.
        return suspendCoroutine { continuation ->
            launchBillingFlow(
                activity,
                sku,
                flowParams,
                object : PurchaseUpdateListener {
                    override fun onPurchaseResult(result: PurchaseUpdateListener.Result) {
                        continuation.resume(result)
                    }
                },
            )
        }
    }

    fun launchPriceChangeFlow(
        activity: Activity,
        listener: BillingResponseCallback,
    ): BillingResult {
        return client.launchPriceChangeFlow(activity, listener)
    }

    /**
     * Suspends until the acknowledgement call returns; its response code is logged, not returned
     * to the caller.
     */
    suspend fun tryToAcknowledgePurchase(purchaseToken: String) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        val result = client.acknowledgePurchase(params)
        IapLogger.logDebug("Acknowledgement done", result.responseCode)
    }

    /**
     * Clears only the pending purchase listeners; the billing client and any running consumption
     * are left as they are.
     */
    override fun reset() {
        purchaseCallbacks.clear()
    }

    fun tryToConsumePurchase(purchaseToken: String) {
        // Runs on the coroutine scope with the dispatcher from getSecondary, so this returns
        // before consumption completes and its response code is only logged.
        coroutineScope.launch(dispatcherProvider.getSecondary()) {
            val params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
            val consumeResult = client.consumePurchase(params)
            IapLogger.logDebug("Consuming done for purchase $purchaseToken", consumeResult.billingResult.responseCode)
        }
    }
}
