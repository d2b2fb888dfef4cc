package di

import de.bravivan.messenger.app.questionnaire.QuestionnaireComponent

/**
 * Implemented by the application, which hands out the questionnaire screen's component.
 */
interface ComponentProvider {
    fun questionnaireComponent(): QuestionnaireComponent
}
