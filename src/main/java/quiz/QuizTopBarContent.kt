/*
 * Renders the quiz top bar as a FadingToolbar, titled from the UI state and drawn in the given
 * color. Tapping close sends OnCloseButtonClicked to the onEvent callback.
 */
package quiz

import androidx.compose.runtime.Composable
import de.bravivan.ralvarel.quiz.view.model.QuizUiEvent
import de.bravivan.ralvarel.quiz.view.model.QuizUiState
import ralvarel.common.compose.FadingToolbar

internal class QuizTopBarContent(
    private val state: QuizUiState,
    private val color: Long,
    private val onEvent: (QuizUiEvent) -> Unit
) {

    @Composable
    fun Content() {
        FadingToolbar(
            title = state.title,
            editingColor = color,
            onCloseClicked = { onEvent(QuizUiEvent.OnCloseButtonClicked) }
        )
    }
}
