/*
 * Singleton tracking event for a successful Melvarel registration. Its category and subcategory
 * match the rejected event, and only the action differs.
 */
package tracking.registration3

import de.bravivan.contract.tracking.core.model.DwhEvent

object MelvarelRegistrationSuccessEvent : DwhEvent {
    override val category = "conversion"
    override val subcategory = "registration"
    override val action = "Melvarel_registration_success"
}
