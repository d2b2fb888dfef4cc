/*
 * A domain answer option: an id and its text, as in QuizQuestionAnswerData.
 */
package de.bravivan.ralvarel.quiz.domain.model

data class QuizQuestionAnswer(
    val id: Long,
    val text: String
)
