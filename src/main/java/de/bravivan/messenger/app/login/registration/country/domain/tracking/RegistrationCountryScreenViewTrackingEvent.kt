/*
 * A fixed DwhEvent viewing the registration country screen; it sets no targetId, so it keeps the
 * DwhEvent default.
 */
package de.bravivan.messenger.app.login.registration.country.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object RegistrationCountryScreenViewTrackingEvent : DwhEvent {
    override val category = "registration"
    override val subcategory = "registration_country_screen"
    override val action = "view"
    override val path = "registration_country_screen"
}
