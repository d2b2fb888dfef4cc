/*
 * Acknowledges a subscription purchase by passing the PurchaseData.Subscription to the
 * repository's acknowledgeSubscription call; the return type is inferred from that call.
 */
package app.payment.purchase

import de.bravivan.payment.inapppurchase.purchase.model.PurchaseData
import inapppurchase.googleplay.GooglePlayPurchasesRepository

class PostSubscriptionPurchaseUseCase (private val postGooglePlayPurchasesRepository: GooglePlayPurchasesRepository){
    suspend fun postSubscription(subscription: PurchaseData.Subscription) =
        postGooglePlayPurchasesRepository.acknowledgeSubscription(subscription)
}
