/*
 * Contract for loading quiz data by suspending calls: the overview list, one quiz's details and
 * one quiz's result.
 */
package ralvarel.common.data

import de.bravivan.core.models.Result
import de.bravivan.ralvarel.common.data.model.QuizData
import de.bravivan.ralvarel.common.data.model.QuizOverviewData
import de.bravivan.ralvarel.common.data.model.RalvaRelResultResponse

/**
 * Every call returns a core Result instead of throwing, so callers branch on success or error.
 */
interface RalvaRelDataSource {
    suspend fun getQuizOverview(): Result<List<QuizOverviewData>>

    suspend fun getQuizDetails(quizId: Long): Result<QuizData>

    /**
     * The quiz id picks the quiz whose result is fetched.
     */
    suspend fun getQuizResult(quizId: Long): Result<RalvaRelResultResponse>
}
