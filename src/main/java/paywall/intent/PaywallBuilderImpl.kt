/*
 * Produces the launch intent for the paywall screen, choosing a path from the current paywall
 * offer. For a hybrid offer it asks whether alternative billing is allowed and tracks that answer.
 * It then either opens the fallback paywall, or runs a billing process and opens the regular
 * paywall only when that process does not fail fatally. All other offers go straight to the intent
 * factory. An atomic flag guards build so overlapping calls get null instead of a second flow, and
 * the finally block clears it on every exit, including exceptions and coroutine cancellation.
 */
package paywall.intent

import android.app.Activity
import android.content.Intent
import app.billing.tracking.BillingInformationDialogCanceledEvent
import app.billing.tracking.BillingInformationDialogErrorEvent
import app.billing.tracking.BillingInformationDialogSuccessEvent
import app.billing.tracking.BillingResponseReceivedErrorEvent
import app.billing.tracking.BillingResponseReceivedSuccessEvent
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.payment.contract.domain.model.BillingResult
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.payment.contract.domain.usecase.IsAlternativeBillingAllowedUseCase
import paywall.PaywallBuilder
import paywall.purchaseprocess.BillingProcessFactory
import java.util.concurrent.atomic.AtomicBoolean

internal class PaywallBuilderImpl(
    private val alternativeBillingLayerLauncherFactory: BillingProcessFactory,
    private val paywallIntentFactory: PaywallIntentFactory,
    private val getPaywallOfferUseCase: GetPaywallOfferUseCase,
    private val trackEvent: TrackEventUseCase,
    private val isAlternativeBillingAllowedUseCase: IsAlternativeBillingAllowedUseCase
) : PaywallBuilder {

    /**
     * Shared by every build call on this instance; true while one call is in its flow.
     */
    private val inProgress: AtomicBoolean = AtomicBoolean()

    /**
     * Ok and AllowedError both count as dialog success. A FatalError whose description equals
     * exactly "USER_CANCELED" counts as a cancel, and any other fatal error is sent with its
     * description.
     */
    private fun trackBillingResult(billingResult: BillingResult) {
        when (billingResult) {
            BillingResult.Ok,
            is BillingResult.AllowedError -> trackEvent(BillingInformationDialogSuccessEvent)
            is BillingResult.FatalError -> if (billingResult.errorDescription == "USER_CANCELED") {
                trackEvent(BillingInformationDialogCanceledEvent)
            } else {
                trackEvent(BillingInformationDialogErrorEvent(billingResult.errorDescription))
            }
        }
    }

    /**
     * Unlike trackBillingResult, AllowedError here is reported as an error and shares the event
     * type with FatalError, so the two differ only by description.
     */
    private fun trackAlternativeBillingResult(billingResult: BillingResult) {
        when (billingResult) {
            BillingResult.Ok ->
                trackEvent(BillingResponseReceivedSuccessEvent)
            is BillingResult.AllowedError ->
                trackEvent(BillingResponseReceivedErrorEvent(billingResult.errorDescription))
            is BillingResult.FatalError ->
                trackEvent(BillingResponseReceivedErrorEvent(billingResult.errorDescription))

        }
    }

    override suspend fun build(
        activity: Activity,
        paywallOrigin: PaywallOrigin,
        productTarget: PaywallProductTarget?
    ): Intent? = if (inProgress.getAndSet(true)) {
        inProgress.set(false)
        null
    } else {
        // Without a target the paywall opens on premium, as the paywall screen itself defaults.
        val target = productTarget ?: PaywallProductTarget.PREMIUM
        try {
            when (val offer = getPaywallOfferUseCase()) {
                is PaywallOffer.Hybrid -> {
                    val alternativeBillingResult = isAlternativeBillingAllowedUseCase()
                    trackAlternativeBillingResult(alternativeBillingResult)

                    // A FatalError from the allowance check skips the billing process entirely.
                    when (alternativeBillingResult) {
                        is BillingResult.FatalError -> {
                            paywallIntentFactory.createIntent(
                                activity,
                                paywallOrigin,
                                target,
                                openFallbackPaywall = true
                            )
                        }

                        else -> {
                            // The billing process runs before any intent exists. A FatalError,
                            // including a user cancel, yields null, so no paywall opens.
                            val billingResult =
                                alternativeBillingLayerLauncherFactory.createBillingProcess(activity).run()
                            trackBillingResult(billingResult)
                            when (billingResult) {
                                BillingResult.Ok,
                                is BillingResult.AllowedError -> {
                                    paywallIntentFactory.createIntent(
                                        activity,
                                        paywallOrigin,
                                        target
                                    )
                                }
                                is BillingResult.FatalError -> {
                                    null
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Non-hybrid offers skip both billing checks and tracking.
                    paywallIntentFactory.createIntent(activity, paywallOrigin, target)
                }
            }
        } finally {
            inProgress.set(false)
        }
    }
}
