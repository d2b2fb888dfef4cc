/*
 * Singleton tracking event for a rejected Melvarel registration. Only its action string differs
 * from the success event.
 */
package tracking.registration3

import de.bravivan.contract.tracking.core.model.DwhEvent

object MelvarelRegistrationRejectedEvent : DwhEvent {
    override val category = "conversion"
    override val subcategory = "registration"
    override val action = "Melvarel_registration_rejected"
}
