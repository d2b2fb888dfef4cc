/*
 * The domain copy of QuizQuestionData, holding QuizQuestionAnswer options instead of data types.
 */
package de.bravivan.ralvarel.quiz.domain.model

data class QuizQuestion(
    val id: Long,
    val imageUrl: String,
    val text: String,
    val minAnswers: Int,
    val maxAnswers: Int,
    val answers: List<QuizQuestionAnswer>
)
