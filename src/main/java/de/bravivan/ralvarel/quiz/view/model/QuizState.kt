/*
 * A closed set of quiz screen states: Loading and LoadingError carry nothing, while
 * LoadingResultError and Content both keep the loaded quiz and a question number.
 */
package de.bravivan.ralvarel.quiz.view.model

import de.bravivan.ralvarel.quiz.domain.model.Quiz

sealed interface QuizState {
    data object Loading : QuizState

    data object LoadingError : QuizState

    /**
     * Submitting the answers or loading the result failed; the quiz stays at its last question.
     */
    data class LoadingResultError(val quiz: Quiz, val questionNumber: Int) : QuizState

    /**
     * questionNumber counts from 1.
     */
    data class Content(val quiz: Quiz, val questionNumber: Int, val showResultLoading: Boolean) : QuizState
}
