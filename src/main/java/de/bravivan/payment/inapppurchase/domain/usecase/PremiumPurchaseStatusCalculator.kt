/*
 * Derives one PremiumPurchaseStatus from the latest purchase query result, the current OAuth token
 * and a flag for a purchase still awaiting entitlement. The when branches are checked in order. A
 * premium token wins over everything, then the pending-entitlement flag, then service or billing
 * unavailability, then missing inputs, then errors, and only then the pending-acknowledgement
 * check.
 */
package de.bravivan.payment.inapppurchase.domain.usecase

import de.bravivan.contract.auth.domain.model.OAuthToken
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.model.PremiumPurchaseStatus
import de.bravivan.payment.contract.domain.model.Purchase
import de.bravivan.payment.contract.domain.model.Result
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseServiceAvailabilityProvider

class PremiumPurchaseStatusCalculator(
    private val getChiffre: GetUserChiffreUseCase,
    private val purchaseServiceAvailabilityProvider: PurchaseServiceAvailabilityProvider
) {
    /**
     * Only purchases whose fromChiffre is empty or equals the current user's chiffre are counted.
     * A null result or an Error result yields false.
     */
    private fun hasPendingPurchases(result: Result?) = (result as? Result.Success)
        ?.purchaseList
        ?.filter { it.fromChiffre.isEmpty() || it.fromChiffre == getChiffre() }
        ?.any { !it.isAcknowledged }
        .let { it ?: false }

    private fun isBillingUnavailable(result: Result?): Boolean {
        return result is Result.Error && result.errorType == BillingErrorType.BILLING_UNAVAILABLE
    }

    fun calculatePremiumPurchaseStatus(
        result: Result?,
        token: OAuthToken?,
        hasPurchasedButHasNoEntitlement: Boolean
    ): PremiumPurchaseStatus {
        return when {
            token?.isPremium == true -> PremiumPurchaseStatus.PREMIUM_ENTITLEMENT_PURCHASED
            hasPurchasedButHasNoEntitlement -> PremiumPurchaseStatus.PREMIUM_ENTITLEMENT_PENDING
            // A null token together with a BILLING_UNAVAILABLE error gives
            // PURCHASE_INFO_UNAVAILABLE, not PROCESSING, because this branch comes first.
            !purchaseServiceAvailabilityProvider.isPurchaseServiceAvailable() || isBillingUnavailable(result) -> PremiumPurchaseStatus.PURCHASE_INFO_UNAVAILABLE
            result == null || token == null -> PremiumPurchaseStatus.PURCHASE_INFO_PROCESSING
            result is Result.Error -> PremiumPurchaseStatus.PURCHASE_INFO_FAILED
            // At this point the token is non-null and not premium, so the outcome hinges on
            // hasPendingPurchases. The next branch evaluates it again.
            token.isPremium.not() && hasPendingPurchases(result) -> PremiumPurchaseStatus.PURCHASE_NEEDS_ACKNOWLEDGEMENT
            token.isPremium.not() && hasPendingPurchases(result).not() -> PremiumPurchaseStatus.NO_PURCHASES
            else -> PremiumPurchaseStatus.PURCHASE_INFO_PROCESSING
        }
    }
}
