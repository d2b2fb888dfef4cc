/*
 * A fixed click event for the open-in-browser link on the questionnaire_screen; it is public, and
 * every send reuses the single data object.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object QuestionnaireOpenBrowserTrackingEvent : DwhEvent {
    override val category = "questionnaire"
    override val subcategory = "questionnaire_screen"
    override val action = "click"
    override val targetId = "link_open_in_browser"
    override val path = "questionnaire_screen"
}
