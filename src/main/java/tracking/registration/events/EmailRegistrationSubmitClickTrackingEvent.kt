/*
 * DWH click event for the submit button; it shares category, subcategory and path with the form's
 * screen-view event.
 */
package tracking.registration.events

import de.bravivan.contract.tracking.core.model.DwhEvent

data object EmailRegistrationSubmitClickTrackingEvent : DwhEvent {
    override val category = "registration"
    override val subcategory = "registration_form_screen"
    override val action = "click"
    override val targetId = "button_submit_registration"
    override val path = "registration_form_screen"
}
