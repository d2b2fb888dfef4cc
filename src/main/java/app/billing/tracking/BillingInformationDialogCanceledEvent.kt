/*
 * Defines the fixed analytics event for the user canceling the billing information dialog, with
 * every field a constant.
 */
package app.billing.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object BillingInformationDialogCanceledEvent : DwhEvent {
    override val category: String = "billing"
    override val subcategory: String = "alternative_billing"
    override val action: String = "information_dialog"
    override val targetId: String = "successful"
    override val cd2: String = "USER_CANCELED"
}
