package app.navigation.factory

import androidx.lifecycle.S_2
import questionnaire.QuestionnaireViewModelImpl

/**
 * Builds the questionnaire view model from the saved state handle it is given.
 */
interface SavedStateFactory {
    fun create(savedStateHandle: S_2): QuestionnaireViewModelImpl
}
