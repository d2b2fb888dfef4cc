/*
 * Loads purchases from PurchasesRepository, passes any found to PurchaseService, reports a single
 * Success or Error to the caller's callback and tracks billing errors. Control runs from
 * completePendingPurchases to the repository listener, then to processPurchases and the processed
 * callback. On every path the result callback fires first and the injected update listeners are
 * attached to the repository afterwards, so they only start receiving updates once the pending
 * purchases have been handled.
 */
package de.bravivan.payment.inapppurchase.purchase.domain

import de.bravivan.payment.inapppurchase.domain.model.BillingErrorType
import de.bravivan.payment.inapppurchase.purchase.model.Purchase
import app.tracking2.TrackingService

class PendingPurchasesCompletionService(
    private val purchasesService: PurchaseService,
    private val purchasesRepository: PurchasesRepository,
    private val purchasesRepositoryUpdatedListener: Set<@JvmSuppressWildcards PurchasesRepositoryUpdatedListener>,
    private val trackingService: TrackingService
) {

    /**
     * Carries no payload; error types go to tracking instead of to the callback.
     */
    sealed class Result {
        object Success : Result()
        object Error : Result()
    }

    internal fun attachListenersToPurchasesRepository() {
        for (listener in purchasesRepositoryUpdatedListener) {
            // Each call adds every injected listener again; nothing here records whether they were
            // added before.
            purchasesRepository.addPurchasesUpdatedListener(listener, true)
        }
    }

    internal fun processPurchases(
        success: PurchasesRepository.Result.Success,
        callback: PendingPurchaseCompletionCallback
    ) {
        IapLogger.logDebug("Purchases loaded: ${success.purchaseList}")
        purchasesService.processPurchases(
            success.purchaseList,
            object : PurchaseService.PurchasesProcessedCallback {
                override fun onPurchasesProcessed(resultMap: Map<Purchase, PurchaseService.Result>) {
                    // Errors are tracked even when the overall outcome below is Success.
                    trackPurchaseProcessingErrors(resultMap)
                    // An empty map counts as success, and so does any one successful purchase. For
                    // example, {A: Success, B: Error} reports Success, while {A: Error, B: Error}
                    // reports Error.
                    if (resultMap.isEmpty() || resultMap.values.any { it is PurchaseService.Result.Success }) {
                        callback.onPurchasesCompletionResult(Result.Success)
                    } else {
                        callback.onPurchasesCompletionResult(Result.Error)
                    }
                    attachListenersToPurchasesRepository()
                }
            }
        )
    }

    private fun trackPurchaseProcessingErrors(map: Map<Purchase, PurchaseService.Result>) {
        // Only Error results that have a non-null errorType are tracked, one event per failing
        // purchase, so two purchases failing with the same type send that event twice.
        map.values.mapNotNull { (it as? PurchaseService.Result.Error)?.errorType }.forEach(::trackErrorType)
    }

    fun completePendingPurchases(callback: PendingPurchaseCompletionCallback) {
        IapLogger.logDebug("Updating purchases...")
        purchasesRepository.loadPurchases(
            object : PurchasesRepositoryUpdatedListener {
                override fun onPurchasesUpdated(result: PurchasesRepository.Result) {
                    // A successful load with no purchases skips PurchaseService entirely.
                    if (result is PurchasesRepository.Result.Success && result.purchaseList.isEmpty()) {
                        callback.onPurchasesCompletionResult(Result.Success)
                        attachListenersToPurchasesRepository()
                    } else if (result is PurchasesRepository.Result.Success) {
                        processPurchases(result, callback)
                    } else {
                        trackPurchaseLoadingError(result)
                        callback.onPurchasesCompletionResult(Result.Error)
                        attachListenersToPurchasesRepository()
                    }
                }
            }
        )
    }

    private fun trackErrorType(type: BillingErrorType) {
        trackingService.track(type.trackingEvent)
    }

    internal fun trackPurchaseLoadingError(result: PurchasesRepository.Result) {
        (result as? PurchasesRepository.Result.Error)?.errorType?.let {
            trackErrorType(it)
        }
    }
}
