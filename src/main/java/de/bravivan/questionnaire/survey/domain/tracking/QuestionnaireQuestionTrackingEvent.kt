/*
 * A per-question screen_view event whose targetId may be null; it uses
 * questionnaire_question_screen and, unlike the fixed events, overrides no path.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/** A question page was opened; targetId names the question. */
internal data class QuestionnaireQuestionTrackingEvent(override val targetId: String?) : DwhEvent {
    override val category: String = "questionnaire"
    override val subcategory: String = "questionnaire_question_screen"
    override val action: String = "screen_view"
}
