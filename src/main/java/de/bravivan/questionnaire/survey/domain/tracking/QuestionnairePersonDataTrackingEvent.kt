/*
 * Describes the person data screen view event, in which category, subcategory and action are fixed
 * and only the nullable targetId varies.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

internal data class QuestionnairePersonDataTrackingEvent(override val targetId: String?) : DwhEvent {
    override val category: String = "questionnaire"
    override val subcategory: String = "questionnaire_person_data_screen"
    override val action: String = "screen_view"
}
