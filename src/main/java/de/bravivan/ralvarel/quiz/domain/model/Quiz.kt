/*
 * The domain form of one quiz; its fields match QuizData, with domain questions.
 */
package de.bravivan.ralvarel.quiz.domain.model

data class Quiz(
    val id: Long,
    val title: String,
    val hexColor: String,
    val resultLoadingText: String,
    val questions: List<QuizQuestion>
)
