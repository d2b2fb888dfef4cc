/*
 * Suspending contract for saving an about-me answer, fetching unanswered ones, reordering and
 * deleting, with each call wrapping its outcome in Result.
 */
package de.bravivan.messenger.app.profile.aboutme.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer
import de.bravivan.messenger.model.AboutMeCollection

interface AboutMeQuestionsRepository {
    suspend fun saveAboutMeQuestionAnswer(aboutMeAnswer: AboutMeAnswer): Result<Unit>

    suspend fun getUnansweredAboutMeAnswers(): Result<AboutMeCollection>

    /**
     * Takes the new order as a list of ids whose element type permits null entries.
     */
    suspend fun orderAboutMeQuestions(newIdsOrder: List<Int?>): Result<Unit>

    suspend fun deleteAboutMeQuestion(id: Int): Result<Unit>
}
