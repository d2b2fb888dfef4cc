/*
 * Single-method factory that builds the reaction dialog's view model from a SavedStateHandle, so
 * it can be given as a lambda.
 */
package mapper

import androidx.lifecycle.SavedStateHandle
import de.bravivan.messaging.reaction.view.QuestionnaireNavigator

/**
 * Creates the reaction dialog's view model over its saved state handle (the graph's binding).
 */
fun interface ReactionViewModelMapper {
    fun createViewModel(handle: SavedStateHandle): QuestionnaireNavigator
}
