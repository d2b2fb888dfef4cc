/*
 * Holds the three inputs of PremiumPurchaseStatusCalculator (the latest purchases result, the
 * OAuth token and a pending-entitlement flag) and pushes the recomputed status to observers
 * whenever one of them changes. Purchase results arrive through onPurchaseProcessed and
 * onPurchasesUpdated, and token changes arrive through onTokenChanged. A successful purchase marks
 * entitlement as pending and starts re-authentication on the executor. A later new token clears
 * that flag. The status is never cached: every read recomputes it from the current fields.
 */
package de.bravivan.payment.inapppurchase.domain.usecase

import de.bravivan.contract.auth.domain.OAuthAuthenticator
import de.bravivan.contract.auth.domain.model.OAuthToken
import de.bravivan.contract.auth.domain.model.OAuthTokenDTO
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver
import de.bravivan.payment.contract.domain.model.PremiumPurchaseStatus
import de.bravivan.payment.contract.domain.model.Result
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusObserver
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService
import de.bravivan.payment.inapppurchase.purchase.domain.IapLogger
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseServiceResult
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutorService

class PremiumPurchaseStatusServiceImpl(
    private val executorService: ExecutorService,
    private val oAuthAuthenticator: OAuthAuthenticator,
    private val purchaseService: PurchaseService,
    private val premiumPurchaseStatusCalculator: PremiumPurchaseStatusCalculator,
    private var token: OAuthToken?,
) : PremiumPurchaseStatusService, OAuthTokenObserver {

    /**
     * This stays null until the first onPurchasesUpdated, so the calculator reports
     * PURCHASE_INFO_PROCESSING unless an earlier branch matches.
     */
    private var latestPurchasesResult: Result? = null
    /**
     * As a copy-on-write set, it holds each observer once and lets observers be added or removed
     * while notifyListeners iterates over it.
     */
    private val listeners = CopyOnWriteArraySet<PremiumPurchaseStatusObserver>()
    private var hasPurchasedButHasNoEntitlement = false

    private fun notifyListeners() {
        IapLogger.logDebug("PremiumPurchaseStatusService - Notifying listeners - premium status ${getPremiumPurchaseStatus()}")
        // Each listener gets a freshly computed status, not the value that was logged.
        listeners.forEach { it.onPremiumPurchaseStatusChanged(getPremiumPurchaseStatus()) }
    }

    override fun addPremiumPurchaseStatusObserver(
        premiumPurchaseStatusObserver: PremiumPurchaseStatusObserver,
        callCallbackImmediately: Boolean
    ) {
        listeners.add(premiumPurchaseStatusObserver)
        if (callCallbackImmediately) {
            premiumPurchaseStatusObserver.onPremiumPurchaseStatusChanged(getPremiumPurchaseStatus())
        }
    }

    override fun getPremiumPurchaseStatus(): PremiumPurchaseStatus {
        return premiumPurchaseStatusCalculator.calculatePremiumPurchaseStatus(latestPurchasesResult, token, hasPurchasedButHasNoEntitlement)
    }

    override fun init() {
        purchaseService.addPurchasesProcessedListener(this)
    }

    override fun onPurchaseProcessed(processingResult: PurchaseServiceResult) {
        IapLogger.logDebug("PremiumPurchaseStatusService - Purchase processed: $processingResult")
        // Only Success results count. Setting the flag makes the status
        // PREMIUM_ENTITLEMENT_PENDING right away, unless the token is already premium.
        if (processingResult is PurchaseServiceResult.Success) {
            hasPurchasedButHasNoEntitlement = true
            notifyListeners()
            // The returned Future is discarded, so this callback returns without waiting for
            // re-authentication.
            executorService.submit(Callable {
                oAuthAuthenticator.performReAuthenticationRequestForExistingToken()
            })
        }
    }

    override fun onPurchasesUpdated(result: Result) {
        IapLogger.logDebug("PremiumPurchaseStatusService - Purchases updated: $result")
        latestPurchasesResult = result
        notifyListeners()
    }

    override suspend fun onTokenChanged(dto: OAuthTokenDTO?) {
        // A dto that carries only an oldToken clears all state through reset. A null dto, or one
        // with neither token, changes nothing and notifies no one.
        if (dto?.newToken != null) {
            token = dto.newToken
            hasPurchasedButHasNoEntitlement = false
            notifyListeners()
        } else if (dto?.oldToken != null) {
            reset()
            notifyListeners()
        }
    }

    override fun removePremiumPurchaseStateObserver(premiumPurchaseStatusObserver: PremiumPurchaseStatusObserver) {
        listeners.remove(premiumPurchaseStatusObserver)
    }

    /**
     * This does not notify listeners itself. onTokenChanged notifies them after calling it.
     */
    override fun reset() {
        token = null
        latestPurchasesResult = null
        hasPurchasedButHasNoEntitlement = false
    }
}
