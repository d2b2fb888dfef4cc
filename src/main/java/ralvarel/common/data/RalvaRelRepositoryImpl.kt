/*
 * Serves quiz data by calling the data source and turning its models into domain models with
 * injected mappers, passing data-source errors through. getQuiz and submitQuizAnswers also check
 * call counters kept in a companion object shared by every instance for the life of the process,
 * so their outcome depends on how many calls came before.
 */
package ralvarel.common.data

import mapper.Mapper
import de.bravivan.core.models.Result
import de.bravivan.ralvarel.common.data.model.RalvaRelResultResponse
import de.bravivan.ralvarel.common.data.model.QuizData
import de.bravivan.ralvarel.common.data.model.QuizOverviewData
import de.bravivan.ralvarel.common.domain.model.RalvaRelResult
import de.bravivan.ralvarel.common.domain.model.QuizOverview
import de.bravivan.ralvarel.common.domain.repository.RalvaRelRepository
import de.bravivan.ralvarel.quiz.domain.model.Quiz
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestionUserAnswers
import kotlinx.coroutines.delay

class RalvaRelRepositoryImpl(
    private val quizDataSource: RalvaRelDataSource,
    private val quizOverviewMapper: Mapper<QuizOverviewData, QuizOverview>,
    private val quizMapper: Mapper<QuizData, Quiz>,
    private val resultMapper: Mapper<RalvaRelResultResponse, RalvaRelResult?>,
) : RalvaRelRepository {

    companion object {
        private var quizCallCount = 0
        private var submitCallCount = 0
    }

    /**
     * The counter is raised before the data source is called, so calls 3, 6, 9 and so on return an
     * error without reaching it, while calls 1, 2, 4 and 5 do.
     */
    override suspend fun getQuiz(quizId: Long): Result<Quiz> {
        // Simulate failing every third request
        if (++quizCallCount % 3 == 0) return Result.Error()
        return when (val quizResult = quizDataSource.getQuizDetails(quizId)) {
            is Result.Error -> quizResult
            is Result.Success -> Result.Success(quizMapper.map(quizResult.data))
        }
    }

    override suspend fun getQuizOverview(): Result<List<QuizOverview>> {
        return when (val quizOverviewResult = quizDataSource.getQuizOverview()) {
            is Result.Error -> quizOverviewResult
            is Result.Success -> Result.Success(quizOverviewResult.data.map { quizOverviewMapper.map(it) })
        }
    }

    override suspend fun getQuizResult(quizId: Long): Result<RalvaRelResult> {
        // An error is rebuilt keeping only its error field, and a success can still become an
        // error inside toResult.
        return when (val response = quizDataSource.getQuizResult(quizId)) {
            is Result.Error -> Result.Error(error = response.error)
            is Result.Success -> response.data.toResult()
        }
    }

    override suspend fun submitQuizAnswers(
        quizId: Long,
        answers: List<QuizQuestionUserAnswers>,
    ): Result<Unit> {
        // Simulate a slow request that only succeeds on the second submission
        delay(5000)
        // With the counter starting at zero, only the second call succeeds; the first, third and
        // all later calls fail, each after the five-second wait.
        if (++submitCallCount != 2) return Result.Error()
        return Result.Success(Unit)
    }

    private fun RalvaRelResultResponse.toResult(): Result<RalvaRelResult> {
        // A null from the mapper becomes an error with no details; any other value is wrapped in a
        // success.
        resultMapper.map(this)?.let {
            return Result.Success(it)
        } ?: return Result.Error()
    }
}
