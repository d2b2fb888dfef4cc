/*
 * A section-completed screen_view event under its own subcategory; targetId may be null, and no
 * path is overridden here.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/** A section was completed; targetId names the section. */
internal data class QuestionnaireSectionCompletedTrackingEvent(override val targetId: String?) : DwhEvent {
    override val category: String = "questionnaire"
    override val subcategory: String = "questionnaire_section_completed_screen"
    override val action: String = "screen_view"
}
