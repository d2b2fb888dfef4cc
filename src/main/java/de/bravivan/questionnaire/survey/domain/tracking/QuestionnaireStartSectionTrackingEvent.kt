/*
 * A section-start screen_view event; as a data class, two events for the same section compare
 * equal, and no path is set here.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/** A section was started; targetId names the section. */
internal data class QuestionnaireStartSectionTrackingEvent(override val targetId: String?) : DwhEvent {
    override val category: String = "questionnaire"
    override val subcategory: String = "questionnaire_section_start_screen"
    override val action: String = "screen_view"
}
