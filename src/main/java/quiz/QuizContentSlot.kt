/*
 * Picks the quiz body for the current QuizUiState: a loading screen, one of two error screens, or
 * the active question. The transition states, progress holder and color come from the caller and
 * are handed on to QuizContent, so that state outlives this class.
 */
package quiz

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import de.bravivan.ralvarel.quiz.view.model.QuizState
import de.bravivan.ralvarel.quiz.view.model.QuizUiEvent
import de.bravivan.ralvarel.quiz.view.model.QuizUiState
import androidx.compose.animation.core.MutableTransitionState

internal class QuizContentSlot(
    private val state: QuizUiState,
    private val onEvent: (QuizUiEvent) -> Unit,
    private val isVisible: MutableTransitionState<Boolean>,
    private val isResultVisible: MutableTransitionState<Boolean>,
    private val progress: MutableFloatState,
    private val resultColor: Long,
    private val modifier: Modifier
) {

    @Composable
    fun Content(paddingValues: PaddingValues) {
        when (val quizState = state.state) {
            is QuizState.Loading -> {
                QuizLoadingScreen(paddingValues)
            }

            is QuizState.LoadingError -> {
                // Sends OnReloadQuizClicked, while LoadingResultError below sends
                // OnReloadQuizResultClicked, so the handler can tell which load to repeat.
                QuizErrorContent(onReloadClicked = { onEvent(QuizUiEvent.OnReloadQuizClicked) })
            }

            is QuizState.LoadingResultError -> {
                QuizErrorContent(onReloadClicked = { onEvent(QuizUiEvent.OnReloadQuizResultClicked) })
            }

            is QuizState.Content -> {
                // questionNumber is 1-based, so question 1 reads index 0 and question 5 reads
                // index 4. A value of 0, or one above the list size, throws
                // IndexOutOfBoundsException.
                val question =
                    quizState.quiz.questions[quizState.questionNumber - 1]
                QuizContent(
                    isVisible = isVisible,
                    isResultVisible = isResultVisible,
                    progress = progress.floatValue,
                    showResultLoading = quizState.showResultLoading,
                    question = question,
                    questionNumber = quizState.questionNumber,
                    numberOfQuestions = quizState.quiz.questions.size,
                    imageUrl = question.imageUrl,
                    padding = paddingValues,
                    resultColor = resultColor,
                    resultLoadingText = quizState.quiz.resultLoadingText,
                    onEvent = onEvent,
                    showProgress = { progress.floatValue = it },
                    modifier = modifier
                )
            }
        }
    }
}
