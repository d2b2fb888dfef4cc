/*
 * Use case that forwards a consumable PurchaseData to GooglePlayPurchasesRepository.consumeItem
 * and returns whatever that suspending call returns, adding no logic.
 */
package app.payment.purchase

import de.bravivan.payment.inapppurchase.purchase.model.PurchaseData
import inapppurchase.googleplay.GooglePlayPurchasesRepository

class ConsumePurchaseUseCase(private val googlePlayPurchasesRepository: GooglePlayPurchasesRepository) {
    suspend fun consume(consumable: PurchaseData.Consumable) =
        googlePlayPurchasesRepository.consumeItem(consumable)
}
