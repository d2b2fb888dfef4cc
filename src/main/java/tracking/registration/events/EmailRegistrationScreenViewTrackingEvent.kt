/*
 * DWH screen-view event for the registration form screen; unlike the click events, it does not
 * override targetId.
 */
package tracking.registration.events

import de.bravivan.contract.tracking.core.model.DwhEvent

data object EmailRegistrationScreenViewTrackingEvent : DwhEvent {
    override val category = "registration"
    override val subcategory = "registration_form_screen"
    override val action = "screen_view"
    override val path = "registration_form_screen"
}
