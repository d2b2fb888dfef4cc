/*
 * Domain-side access to quizzes, returning the project's Result type: one quiz, the overview list
 * and a quiz's result. It also sends the user's answers, given as QuizQuestionUserAnswers that
 * pair a question id with the chosen answer ids.
 */
package de.bravivan.ralvarel.common.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.ralvarel.common.domain.model.QuizOverview
import de.bravivan.ralvarel.common.domain.model.RalvaRelResult
import de.bravivan.ralvarel.quiz.domain.model.Quiz
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestionUserAnswers

interface RalvaRelRepository {
    suspend fun getQuiz(quizId: Long): Result<Quiz>

    suspend fun getQuizOverview(): Result<List<QuizOverview>>

    suspend fun getQuizResult(quizId: Long): Result<RalvaRelResult>

    suspend fun submitQuizAnswers(quizId: Long, answers: List<QuizQuestionUserAnswers>): Result<Unit>
}
