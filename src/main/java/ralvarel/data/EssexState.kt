/*
 * Answers the quiz data source contract with the remote API. Each call forwards to the matching
 * API method and maps its ApiResult onto the core Result type.
 */
package ralvarel.data

import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.ralvarel.common.data.api.RalvaRelApi
import de.bravivan.ralvarel.common.data.model.QuizData
import de.bravivan.ralvarel.common.data.model.QuizOverviewData
import de.bravivan.ralvarel.common.data.model.RalvaRelResultResponse
import network.result.ApiResult
import ralvarel.common.data.RalvaRelDataSource

/**
 * The remote quiz data source: every API failure becomes a Result.Error with its throwable.
 */
class EssexState(
    private val ralvarelApi: RalvaRelApi
) : RalvaRelDataSource {
    override suspend fun getQuizOverview(): Result<List<QuizOverviewData>> = ralvarelApi.getQuizOverview().toResult()

    override suspend fun getQuizDetails(quizId: Long): Result<QuizData> = ralvarelApi.getQuizDetails(quizId).toResult()

    override suspend fun getQuizResult(quizId: Long): Result<RalvaRelResultResponse> = ralvarelApi.getQuizResult(quizId).toResult()

    /**
     * The when is exhaustive over Success and ApiFailure. A success yields its entity, and every
     * failure kind goes through toThrowable into Result.Error. T is bound to Any, so a success
     * entity is never null.
     */
    private fun <T : Any> ApiResult<T, ApiError>.toResult(): Result<T> = when (this) {
        is ApiResult.Success -> Result.Success(entity)
        is ApiResult.ApiFailure -> Result.Error(toThrowable())
    }
}
