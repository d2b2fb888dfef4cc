/*
 * Receives questionnaire navigation events and carries out the matching navigation.
 */
package questionnaire.navigation

import de.bravivan.questionnaire.survey.view.model.QuestionnaireNavigationEvents

interface QuestionnaireNavigationEventHandler {
    fun handle(navigationEvent: QuestionnaireNavigationEvents)
}
