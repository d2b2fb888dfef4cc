/*
 * A DwhEvent made per pick; lastClicked becomes targetId when the event is built, so the same
 * button name always yields an equal event.
 */
package de.bravivan.messenger.app.login.registration.userintent.domain

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * The user picked an intent; [lastClicked] names its button.
 */
data class GardaLixSelectIntentTrackingEvent(
    val lastClicked: String,
) : DwhEvent {
    override val category = "registration"
    override val subcategory = "registration_user_intent_screen"
    override val action = "click"
    override val targetId = lastClicked
    override val path = "registration_user_intent_screen"
}
