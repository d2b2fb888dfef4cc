/*
 * Builds the analytics event for a failed billing information dialog. The caller's error
 * description becomes cd2, and the other fields stay constant.
 */
package app.billing.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

class BillingInformationDialogErrorEvent(errorDescription: String) : DwhEvent {
    override val category: String = "billing"
    override val subcategory: String = "alternative_billing"
    override val action: String = "information_dialog"
    override val targetId: String = "unsuccesful"
    override val cd2: String = errorDescription
}
