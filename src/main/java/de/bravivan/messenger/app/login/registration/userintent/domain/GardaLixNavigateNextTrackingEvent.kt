/*
 * A fixed DwhEvent for a click on the next button of the registration user intent screen.
 */
package de.bravivan.messenger.app.login.registration.userintent.domain

import de.bravivan.contract.tracking.core.model.DwhEvent

data object GardaLixNavigateNextTrackingEvent : DwhEvent {
    override val category = "registration"
    override val subcategory = "registration_user_intent_screen"
    override val action = "click"
    override val targetId = "button_next"
    override val path = "registration_user_intent_screen"
}
