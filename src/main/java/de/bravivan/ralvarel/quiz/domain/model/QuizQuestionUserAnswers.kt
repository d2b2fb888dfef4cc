package de.bravivan.ralvarel.quiz.domain.model

/**
 * The answers the user chose for one question.
 */
data class QuizQuestionUserAnswers(
    val questionId: Long,
    val answerIds: List<Long>
)
