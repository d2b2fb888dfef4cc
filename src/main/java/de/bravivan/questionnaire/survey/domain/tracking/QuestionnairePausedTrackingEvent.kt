/*
 * A fixed click event for the pause button on the questionnaire_screen; it is public and shared as
 * one data object.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object QuestionnairePausedTrackingEvent : DwhEvent {
    override val category = "questionnaire"
    override val subcategory = "questionnaire_screen"
    override val action = "click"
    override val targetId = "button_pause"
    override val path = "questionnaire_screen"
}
