/*
 * Quiz screen state: a title, a colour as a hex string, and the quiz state.
 */
package de.bravivan.ralvarel.quiz.view.model

data class QuizUiState(
    val title: String,
    val hexColor: String,
    val state: QuizState
)
