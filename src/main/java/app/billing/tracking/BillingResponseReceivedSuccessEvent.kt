/*
 * Defines the fixed analytics event for a successful billing response. Unlike the other billing
 * events shown, it sets no cd2 of its own.
 */
package app.billing.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object BillingResponseReceivedSuccessEvent : DwhEvent {
    override val category: String = "billing"
    override val subcategory: String = "alternative_billing"
    override val action: String = "response_received"
    override val targetId: String = "successful"
}
