/*
 * Holds one payment subscription status in an AtomicReference, so reads and writes from different
 * threads see the latest value. It starts at defaultPaymentSubscription, and reset puts that
 * default back through the Resettable contract.
 */
package app.di.models2

import de.bravivan.payment.contract.domain.model.status.PaymentSubscriptionStatus
import de.bravivan.payment.contract.domain.model.status.defaultPaymentSubscription
import app.reset.Resettable
import java.util.concurrent.atomic.AtomicReference

class PaymentSubscriptionStatusStore : Resettable {
    private val paymentSubscriptionStatus = AtomicReference(defaultPaymentSubscription)

    fun getPaymentSubscriptionStatus(): PaymentSubscriptionStatus {
        return paymentSubscriptionStatus.get()
    }

    fun setPaymentSubscriptionStatus(value: PaymentSubscriptionStatus) {
        paymentSubscriptionStatus.set(value)
    }

    /**
     * Returns to the same defaultPaymentSubscription the field starts with.
     */
    override fun reset() {
        paymentSubscriptionStatus.set(defaultPaymentSubscription)
    }
}
