/*
 * The abstract base the quiz fragment talks to. uiState always holds a current value as a
 * StateFlow, while events is a plain Flow with no current value.
 */
package de.bravivan.ralvarel.quiz.view

import androidx.lifecycle.ViewModel
import de.bravivan.ralvarel.quiz.view.model.QuizUiEvent
import de.bravivan.ralvarel.quiz.view.model.QuizUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import quizevent.QuizViewEvent

/**
 * Screen contract of the quiz: the state to show, the one-shot events to act on and the user's
 * actions.
 */
abstract class QuizViewModel : ViewModel() {
    abstract val uiState: StateFlow<QuizUiState>

    abstract val events: Flow<QuizViewEvent>

    abstract fun handleUiEvent(event: QuizUiEvent)
}
