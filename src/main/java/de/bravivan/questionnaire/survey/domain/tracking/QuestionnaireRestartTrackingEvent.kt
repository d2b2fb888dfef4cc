/*
 * A fixed screen_view event with targetId restart; it is internal and differs from the start event
 * only in targetId.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/** The questionnaire was opened again from its start. */
internal data object QuestionnaireRestartTrackingEvent : DwhEvent {
    override val category = "questionnaire"
    override val subcategory = "questionnaire_screen"
    override val action = "screen_view"
    override val targetId = "restart"
    override val path = "questionnaire_screen"
}
