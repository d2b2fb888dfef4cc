/*
 * Declares suspending operations that fetch unanswered about-me answers and that save, delete and
 * reorder about-me questions. Each operation wraps its outcome in a Result.
 */
package de.bravivan.dorsano.contract.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer
import de.bravivan.dorsano.contract.domain.model.AboutMeCollection

interface AboutMeQuestionsRepository {
    suspend fun getUnansweredAboutMeAnswers(): Result<AboutMeCollection>

    suspend fun saveAboutMeQuestionAnswer(aboutMeAnswer: AboutMeAnswer): Result<Unit>

    suspend fun deleteAboutMeQuestion(questionId: Int): Result<Unit>

    suspend fun orderAboutMeQuestions(questionIds: List<Int>): Result<Unit>
}
