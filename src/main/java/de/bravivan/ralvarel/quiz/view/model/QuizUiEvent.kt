/*
 * User actions on the quiz screen: choosing an answer, which carries both the question and the
 * chosen answer, and the back, close, reload-quiz and reload-result buttons.
 */
package de.bravivan.ralvarel.quiz.view.model

import de.bravivan.ralvarel.quiz.domain.model.QuizQuestion
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestionAnswer

sealed interface QuizUiEvent {
    data class OnAnswerSelected(val question: QuizQuestion, val answer: QuizQuestionAnswer) : QuizUiEvent

    data object OnBackButtonClicked : QuizUiEvent

    data object OnCloseButtonClicked : QuizUiEvent

    data object OnReloadQuizClicked : QuizUiEvent

    data object OnReloadQuizResultClicked : QuizUiEvent
}
