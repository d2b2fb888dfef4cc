/*
 * Singleton analytics event that describes a click on the e-mail button of the registration method
 * selection screen; every field is a constant string.
 */
package de.bravivan.messenger.app.login.registration.zentevan.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object RegistrationZenteVanChoiceEmailTrackingEvent : DwhEvent {
    override val category = "registration"
    override val subcategory = "registration_method_select_screen"
    override val action = "click"
    override val targetId = "button_email"
    override val path = "registration_method_select_screen"
}
