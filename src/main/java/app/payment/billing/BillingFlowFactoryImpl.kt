/*
 * Creates a billing process bound to the given activity. Each new BillingFlowImpl gets the shared
 * billing client and response-code mapper, and nothing is cached, so every call yields a separate
 * process.
 */
package app.payment.billing

import android.app.Activity
import app.billing.di.GooglePlayBillingClient
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper
import paywall.purchaseprocess.BillingProcess
import paywall.purchaseprocess.BillingProcessFactory

class BillingFlowFactoryImpl(
    private val billingClient: GooglePlayBillingClient,
    private val billingResponseCodeToBillingErrorTypeMapper: BillingResponseCodeToBillingErrorTypeMapper
) : BillingProcessFactory {
    override fun createBillingProcess(activity: Activity): BillingProcess {
        return BillingFlowImpl(billingClient, activity, billingResponseCodeToBillingErrorTypeMapper)
    }
}
