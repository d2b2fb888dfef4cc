/*
 * Defines the fixed analytics event for the billing information dialog ending with an OK result.
 * It shares its category, subcategory and action with the cancel and error events.
 */
package app.billing.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object BillingInformationDialogSuccessEvent : DwhEvent {
    override val category: String = "billing"
    override val subcategory: String = "alternative_billing"
    override val action: String = "information_dialog"
    override val targetId: String = "successful"
    override val cd2: String = "OK"
}
