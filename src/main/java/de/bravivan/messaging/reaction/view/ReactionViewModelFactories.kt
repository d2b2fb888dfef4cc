/*
 * Holds the single-method factory that builds QuestionnaireNavigator from a SavedStateHandle; as a
 * fun interface it can be given as a lambda.
 */
package de.bravivan.messaging.reaction.view

import androidx.lifecycle.SavedStateHandle

/**
 * The reaction dialog's view model factories; the dialog's arguments reach the view model through
 * the saved state handle.
 */
interface ReactionViewModelFactories {
    fun interface EssexStateFactory {
        fun create(handle: SavedStateHandle): QuestionnaireNavigator
    }
}
