/*
 * Loads the stored purchases once, passes any it finds to the purchase service, and reports every
 * loading or processing error to the billing error tracker. The outcome is an error when loading
 * fails or when no processed purchase succeeded, while an empty purchase list counts as success.
 * Only after that outcome is settled are the injected update listeners registered on the
 * repository, each with sendCurrent set.
 */
package de.bravivan.payment.inapppurchase.purchase.domain

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.model.Purchase
import de.bravivan.payment.contract.domain.usecase.CompletePendingPurchasesUseCase
import de.bravivan.payment.contract.domain.usecase.TrackBillingErrorUseCase
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchasesRepositoryUpdatedListener

class CompletePendingPurchasesUseCaseImpl(
    private val purchasesService: PurchaseService,
    private val purchasesRepository: PurchasesRepository,
    private val purchasesRepositoryUpdatedListener: Set<@JvmSuppressWildcards PurchasesRepositoryUpdatedListener>,
    private val trackBillingError: TrackBillingErrorUseCase
) : CompletePendingPurchasesUseCase {

    private fun attachListenersToPurchasesRepository() {
        purchasesRepositoryUpdatedListener.forEach {
            purchasesRepository.addPurchasesUpdatedListener(listener = it, sendCurrent = true)
        }
    }

    private suspend fun processPurchases(purchaseList: List<Purchase>): de.bravivan.core.models.Result<Unit> {
        IapLogger.logDebug("Purchases loaded: $purchaseList")
        val processingResults = purchasesService.processPurchases(purchaseList)
        trackPurchaseProcessingErrors(processingResults)
        // A non-empty result map with no Success entry is a failure: Error, Error gives Error, but
        // Error, Success gives Success, and an empty map gives Success.
        return if (processingResults.isNotEmpty() && processingResults.values.none { it is PurchaseServiceResult.Success }) {
            Result.Error()
        } else {
            Result.Success(Unit)
        }
    }

    private fun trackPurchaseLoadingError(errorType: BillingErrorType) {
        trackBillingError(errorType)
    }

    private fun trackPurchaseProcessingErrors(serviceResultMap: Map<Purchase, PurchaseServiceResult>) {
        // Only Error results carry an error type, so each failed purchase yields one tracking call
        // and successes are dropped.
        serviceResultMap
            .map { (_, result) -> (result as? PurchaseServiceResult.Error)?.errorType }
            .filterNotNull().forEach { trackBillingError(it) }
    }

    override suspend fun invoke(): de.bravivan.core.models.Result<Unit> {
        IapLogger.logDebug("Updating purchases...")
        val loadedPurchases = purchasesRepository.loadPurchasesSuspend()

        // Two different Result types meet here: the repository returns the payment contract's
        // Result, which is mapped to the core Result this use case returns.
        val ret = when (loadedPurchases) {
            is de.bravivan.payment.contract.domain.model.Result.Error -> {
                trackPurchaseLoadingError(loadedPurchases.errorType)
                Result.Error()
            }
            is de.bravivan.payment.contract.domain.model.Result.Success -> {
                if (loadedPurchases.purchaseList.isEmpty()) Result.Success(Unit)
                else processPurchases(loadedPurchases.purchaseList)
            }
        }
        // This runs after both branches, so the listeners are registered even when loading failed.
        attachListenersToPurchasesRepository()
        return ret
    }
}
