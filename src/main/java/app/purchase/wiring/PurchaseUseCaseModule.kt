/*
 * Builds the use case that completes pending purchases by passing the purchase service, the
 * repository, the set of update listeners and the billing-error tracker into
 * CompletePendingPurchasesUseCaseImpl.
 */
package app.purchase.wiring

import de.bravivan.payment.contract.domain.usecase.CompletePendingPurchasesUseCase
import de.bravivan.payment.contract.domain.usecase.TrackBillingErrorUseCase
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchasesRepositoryUpdatedListener
import de.bravivan.payment.inapppurchase.purchase.domain.CompletePendingPurchasesUseCaseImpl
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService
import de.bravivan.payment.inapppurchase.purchase.domain.PurchasesRepository

class PurchaseUseCaseModule {
    fun provideCompletePendingPurchasesUseCase(
        trackBillingErrorUseCase: TrackBillingErrorUseCase,
        purchasesService: PurchaseService,
        purchasesRepository: PurchasesRepository,
        purchasesRepositoryUpdatedListener: @JvmSuppressWildcards Set<PurchasesRepositoryUpdatedListener>
    ): CompletePendingPurchasesUseCase {
        return CompletePendingPurchasesUseCaseImpl(
            purchasesService = purchasesService,
            purchasesRepository = purchasesRepository,
            purchasesRepositoryUpdatedListener = purchasesRepositoryUpdatedListener,
            trackBillingError = trackBillingErrorUseCase
        )
    }
}
