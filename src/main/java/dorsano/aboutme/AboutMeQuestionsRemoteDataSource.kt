/*
 * Declares the remote calls for about-me questions: loading the unanswered collection, saving one
 * answer, reordering by question ids and deleting one question. Each call returns a Result.
 */
package dorsano.aboutme

import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer
import de.bravivan.dorsano.contract.domain.model.AboutMeCollection

interface AboutMeQuestionsRemoteDataSource {
    suspend fun getUnansweredAboutMeAnswers(): Result<AboutMeCollection>
    suspend fun saveAboutMeQuestionAnswer(aboutMeAnswer: AboutMeAnswer): Result<Unit>
    suspend fun orderAboutMeQuestions(questionIds: List<Int>): Result<Unit>
    suspend fun deleteAboutMeQuestion(questionId: Int): Result<Unit>
}
