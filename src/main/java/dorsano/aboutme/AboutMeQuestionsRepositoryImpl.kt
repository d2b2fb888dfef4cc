/*
 * Implements the about-me repository by forwarding every call unchanged to the remote data source,
 * with no cache or local copy in between.
 */
package dorsano.aboutme

import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer
import de.bravivan.dorsano.contract.domain.model.AboutMeCollection
import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository

/** The own about-me questions, kept on the server only. */
class AboutMeQuestionsRepositoryImpl(
    private val remoteDataSource: AboutMeQuestionsRemoteDataSource,
) : AboutMeQuestionsRepository {

    /**
     * Failures come back as the data source's Result; nothing here retries, maps or logs them.
     */
    override suspend fun getUnansweredAboutMeAnswers(): Result<AboutMeCollection> =
        remoteDataSource.getUnansweredAboutMeAnswers()

    override suspend fun saveAboutMeQuestionAnswer(aboutMeAnswer: AboutMeAnswer): Result<Unit> =
        remoteDataSource.saveAboutMeQuestionAnswer(aboutMeAnswer)

    override suspend fun deleteAboutMeQuestion(questionId: Int): Result<Unit> =
        remoteDataSource.deleteAboutMeQuestion(questionId)

    /**
     * questionIds reach the data source in the caller's order.
     */
    override suspend fun orderAboutMeQuestions(questionIds: List<Int>): Result<Unit> =
        remoteDataSource.orderAboutMeQuestions(questionIds)
}
