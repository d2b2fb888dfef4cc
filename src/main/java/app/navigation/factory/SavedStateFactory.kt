/*
 * Declares a contract that builds a QuestionnaireViewModelImpl from a SavedStateHandle.
 */
package app.navigation.factory

import androidx.lifecycle.SavedStateHandle
import questionnaire.QuestionnaireViewModelImpl

interface SavedStateFactory {
    fun create(savedStateHandle: SavedStateHandle): QuestionnaireViewModelImpl
}
