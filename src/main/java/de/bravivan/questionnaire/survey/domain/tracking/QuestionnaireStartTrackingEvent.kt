/*
 * A fixed screen_view event with targetId start; it is internal and shares category, subcategory,
 * action and path with the other questionnaire_screen views.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/** The questionnaire's first page was opened. */
internal data object QuestionnaireStartTrackingEvent : DwhEvent {
    override val category = "questionnaire"
    override val subcategory = "questionnaire_screen"
    override val action = "screen_view"
    override val targetId = "start"
    override val path = "questionnaire_screen"
}
