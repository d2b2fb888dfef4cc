/*
 * Runs a price-change flow as a suspending call. run launches the flow on the billing client with
 * the stored activity, then suspends until the callback resumes the coroutine with a mapped
 * BillingResult.
 */
package app.payment.billing

import android.app.Activity
import app.billing.di.GooglePlayBillingClient
import de.bravivan.payment.contract.domain.model.BillingResult
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper
import kotlinx.coroutines.suspendCancellableCoroutine
import paywall.purchaseprocess.BillingProcess

class BillingFlowImpl(
    private val billingClient: GooglePlayBillingClient,
    private val activity: Activity,
    private val billingResponseCodeToBillingErrorTypeMapper: BillingResponseCodeToBillingErrorTypeMapper
) : BillingProcess {
    override suspend fun run(): BillingResult {
        // No timeout is applied, so if the callback never fires, the coroutine stays suspended
        // until it is cancelled.
        return suspendCancellableCoroutine { continuation ->
            billingClient.launchPriceChangeFlow(activity, BillingResultCallback(continuation, billingResponseCodeToBillingErrorTypeMapper))
        }
    }
}
