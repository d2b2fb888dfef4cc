/*
 * A fixed screen_view event for the questionnaire_screen with targetId doi; it is internal, and as
 * a data object every send uses the one shared instance.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/** The page asking to confirm the e-mail address (double opt-in) was opened. */
internal data object QuestionnaireDoiTrackingEvent : DwhEvent {
    override val category = "questionnaire"
    override val subcategory = "questionnaire_screen"
    override val action = "screen_view"
    override val targetId = "doi"
    override val path = "questionnaire_screen"
}
