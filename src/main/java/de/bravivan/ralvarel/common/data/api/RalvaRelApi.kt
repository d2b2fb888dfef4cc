/*
 * A Retrofit interface for the quiz endpoints: the overview, one quiz and its result. Each is a
 * suspend GET wrapped in ApiResult, with ApiError as the failure type.
 */
package de.bravivan.ralvarel.common.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.ralvarel.common.data.model.QuizData
import de.bravivan.ralvarel.common.data.model.QuizOverviewData
import de.bravivan.ralvarel.common.data.model.RalvaRelResultResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

interface RalvaRelApi {
    @ServiceMethodMarker
    @GET("/user/quizzes")
    suspend fun getQuizOverview(): ApiResult<List<QuizOverviewData>, ApiError>

    /**
     * quizId fills the path segment: 42 requests /user/quizzes/42, and the result call requests
     * /user/quizzes/42/result.
     */
    @ServiceMethodMarker
    @GET("/user/quizzes/{quizId}")
    suspend fun getQuizDetails(@Path("quizId") quizId: Long): ApiResult<QuizData, ApiError>

    @ServiceMethodMarker
    @GET("/user/quizzes/{quizId}/result")
    suspend fun getQuizResult(@Path("quizId") quizId: Long): ApiResult<RalvaRelResultResponse, ApiError>
}
