package app.yourchoice.compose

import app.yourchoice.viewmodel.YourChoiceDialogViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.bravivan.yourchoicelayer.yourchoicelayer.view.model.YourChoiceDialogUiState

/**
 * Collects the view model's UI state in a lifecycle-aware way and renders the dialog content for
 * the Content state, sending UI events back to the view model.
 */
@Composable
fun YourChoiceDialogScreen(
    viewModel: YourChoiceDialogViewModel
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Copies the delegated value into a local so it can be smart-cast.
    when (val state = uiState) {
        is YourChoiceDialogUiState.Content -> {
            // Keyed on viewModel, so the content gets the same lambda on every recomposition until
            // the view model changes.
            val onUiEvent = remember(viewModel) { viewModel::handleUiEvent }

            YourChoiceDialogContent(
                uiState = state,
                onUiEvent = onUiEvent
            )
        }
    }
}
