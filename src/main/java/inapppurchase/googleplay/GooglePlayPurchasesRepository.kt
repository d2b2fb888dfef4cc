/*
 * Queries Google Play purchases through the billing client, maps them into a domain Result, caches
 * the latest result and pushes it to registered listeners. The suspending load and the background
 * load launched in the injected scope both write the cache and then notify every listener. A new
 * listener can receive the cached result directly, or start a load when nothing is cached yet.
 * Consume and acknowledge calls go to the remote data source and leave the cache untouched.
 */
package inapppurchase.googleplay

import app.billing.di.GooglePlayBillingClient
import app.purchase.GooglePurchaseMapper
import de.bravivan.payment.contract.domain.model.Result
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchasesRepositoryUpdatedListener
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper
import de.bravivan.payment.inapppurchase.purchase.domain.PurchasesRepository
import de.bravivan.payment.inapppurchase.purchase.model.PurchaseData
import googleplay.purchase.GooglePlayPostPurchaseRemoteDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GooglePlayPurchasesRepository(
    private val coroutineScope: CoroutineScope,
    private val googlePlayBillingClient: GooglePlayBillingClient,
    private val purchaseGooglePlayModelToDomainModelMapper: GooglePurchaseMapper,
    private val billingResponseCodeToBillingErrorTypeMapper: BillingResponseCodeToBillingErrorTypeMapper,
    private val googlePlayPostPurchaseRemoteDataSource: GooglePlayPostPurchaseRemoteDataSource,
) : PurchasesRepository {

    /**
     * Because this is a set, adding the same listener twice registers it once, so it is notified
     * once per result.
     */
    private val listeners = mutableSetOf<PurchasesRepositoryUpdatedListener>()
    /**
     * Holds the last query outcome; an error result is cached and replayed just like a success.
     */
    private var cacheState: CacheState = CacheState.NotCached

    private sealed class CacheState {
        data object NotCached : CacheState()
        data class Cached(val result: Result) : CacheState()
    }

    override fun addPurchasesUpdatedListener(listener: PurchasesRepositoryUpdatedListener, deliverCachedResult: Boolean) {
        listeners.add(listener)
        // With a cached result, only the new listener receives it. Without one, a background load
        // starts, and its result later reaches all listeners, including this one. When
        // deliverCachedResult is false, nothing arrives until the next load.
        if (deliverCachedResult) {
            (cacheState as? CacheState.Cached)
                ?.result
                ?.let { listener.onPurchasesUpdated(result = it) }
                ?: loadPurchases()
        }
    }

    override fun removePurchasesUpdatedListener(listener: PurchasesRepositoryUpdatedListener) {
        listeners.remove(listener)
    }

    override suspend fun loadPurchasesSuspend(): Result {
        val result = googlePlayBillingClient.queryPurchases().toResult()
        cacheState = CacheState.Cached(result)
        notifyListeners(listener = null, result = result)
        return result
    }

    suspend fun consumeItem(consumable: PurchaseData.Consumable): de.bravivan.core.models.Result<Unit> {
        return googlePlayPostPurchaseRemoteDataSource.postGooglePlayConsumablePurchase(consumable)
    }

    suspend fun acknowledgeSubscription(subscription: PurchaseData.Subscription): de.bravivan.core.models.Result<Unit> {
        return googlePlayPostPurchaseRemoteDataSource.postGooglePlaySubscriptionPurchase(subscription)
    }

    /**
     * After reset, the next addPurchasesUpdatedListener call with deliverCachedResult set triggers
     * a fresh query.
     */
    override fun reset() {
        listeners.clear()
        cacheState = CacheState.NotCached
    }

    private fun loadPurchases() {
        coroutineScope.launch {
            val result = googlePlayBillingClient.queryPurchases().toResult()
            cacheState = CacheState.Cached(result)
            notifyListeners(listener = null, result = result)
        }
    }

    /**
     * The explicit listener is called before the set, so a listener that is also registered would
     * hear the result twice; both callers here pass null.
     */
    private fun notifyListeners(listener: PurchasesRepositoryUpdatedListener?, result: Result) {
        listener?.onPurchasesUpdated(result)
        listeners.forEach {
            it.onPurchasesUpdated(result)
        }
    }

    private fun GooglePlayBillingClient.PurchaseQueryResult.toResult() = when (this) {
        is GooglePlayBillingClient.PurchaseQueryResult.Success -> toSuccessResult()
        is GooglePlayBillingClient.PurchaseQueryResult.Error -> toErrorResult()
    }

    private fun GooglePlayBillingClient.PurchaseQueryResult.Error.toErrorResult() = Result.Error(
        errorType = billingResponseCodeToBillingErrorTypeMapper.map(responseCode),
    )

    private fun GooglePlayBillingClient.PurchaseQueryResult.Success.toSuccessResult() = Result.Success(
        purchaseList = purchases.map(purchaseGooglePlayModelToDomainModelMapper::toPurchase),
    )
}
