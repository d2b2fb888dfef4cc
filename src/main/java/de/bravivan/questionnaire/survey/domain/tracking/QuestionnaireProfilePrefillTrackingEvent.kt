/*
 * A fixed screen_view event with targetId profile_prefill; it is internal to the module, and all
 * its fields but targetId match the other questionnaire_screen views.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/** The page that prefills the profile was opened. */
internal data object QuestionnaireProfilePrefillTrackingEvent : DwhEvent {
    override val category = "questionnaire"
    override val subcategory = "questionnaire_screen"
    override val action = "screen_view"
    override val targetId = "profile_prefill"
    override val path = "questionnaire_screen"
}
