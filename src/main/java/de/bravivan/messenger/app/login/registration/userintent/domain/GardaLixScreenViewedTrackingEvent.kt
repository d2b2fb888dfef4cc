/*
 * A fixed DwhEvent with action screen_view for the user intent screen, keeping the DwhEvent
 * default targetId.
 */
package de.bravivan.messenger.app.login.registration.userintent.domain

import de.bravivan.contract.tracking.core.model.DwhEvent

data object GardaLixScreenViewedTrackingEvent : DwhEvent {
    override val category = "registration"
    override val subcategory = "registration_user_intent_screen"
    override val action = "screen_view"
    override val path = "registration_user_intent_screen"
}
