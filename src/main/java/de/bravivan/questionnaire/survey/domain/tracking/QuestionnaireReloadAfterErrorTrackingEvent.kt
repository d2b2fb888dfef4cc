/*
 * A click event for the reload button shown after an error; its targetId keeps it apart from
 * button_reload, so the two reload paths are counted separately.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object QuestionnaireReloadAfterErrorTrackingEvent : DwhEvent {
    override val category = "questionnaire"
    override val subcategory = "questionnaire_screen"
    override val action = "click"
    override val targetId = "button_reload_after_error"
    override val path = "questionnaire_screen"
}
