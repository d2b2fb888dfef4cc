/*
 * Loads purchases by delegating to GooglePlayPurchasesRepository.loadPurchasesSuspend and
 * returning its Result unchanged, with no extra steps.
 */
package app.payment.purchase

import de.bravivan.payment.contract.domain.model.Result
import inapppurchase.googleplay.GooglePlayPurchasesRepository

class LoadPurchasesUseCase(private val googlePlayPurchasesRepository: GooglePlayPurchasesRepository) {
    suspend fun loadPurchases(): Result = googlePlayPurchasesRepository.loadPurchasesSuspend()
}
