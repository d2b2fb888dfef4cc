/*
 * Converts a payment subscription status response into the domain status, copying the
 * manage-subscription flag and parsing the subscription type by enum constant name.
 */
package app.paymentstatus

import mapper.Mapper
import de.bravivan.payment.contract.domain.model.status.PaymentSubscriptionStatus
import de.bravivan.payment.contract.domain.model.status.SubscriptionType
import de.bravivan.payment.status.data.model.PaymentSubscriptionStatusResponse

internal class PaymentSubscriptionStatusMapper : Mapper<PaymentSubscriptionStatusResponse, PaymentSubscriptionStatus> {
    override fun map(from: PaymentSubscriptionStatusResponse): PaymentSubscriptionStatus {
        return PaymentSubscriptionStatus(
            showManageSubscriptionButton = from.showManageSubscriptionButton,
            subscriptionType = try {
                // A null type and a string that matches no constant name exactly both yield
                // UNKNOWN. valueOf is case-sensitive, so a lowercase spelling also falls back
                // instead of throwing.
                from.subscriptionType?.let { SubscriptionType.valueOf(it) } ?: SubscriptionType.UNKNOWN
            } catch (e: IllegalArgumentException) {
                SubscriptionType.UNKNOWN
            },
        )
    }
}
