/*
 * A fixed screen_view event for the questionnaire_screen with targetId error_token_expired; it is
 * internal, so only this module can send it.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/** The questionnaire showed its page for an expired login. */
internal data object QuestionnaireErrorTokenExpiredTrackingEvent : DwhEvent {
    override val category = "questionnaire"
    override val subcategory = "questionnaire_screen"
    override val action = "screen_view"
    override val targetId = "error_token_expired"
    override val path = "questionnaire_screen"
}
