/*
 * Declares the Retrofit suspend endpoints that edit the about-me questions on the user's editable
 * profile: saving an answer, deleting a question, reordering questions and fetching unanswered
 * ones. Each result is typed as a_2 with ApiError as its second type argument.
 */
package de.bravivan.dorsano.aboutme.data.remote.api

import de.bravivan.dorsano.aboutme.data.model.AboutMeAnswerRequest
import de.bravivan.dorsano.aboutme.data.model.AboutMeCollectionResponse
import de.bravivan.dorsano.aboutme.data.model.AboutMeQuestionsOrderRequest
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker as g_2
import network.result.ApiResult as a_2

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AboutMeQuestionsApi {
    @g_2
    @POST("/user/myeditableprofile/aboutmequestions")
    suspend fun saveAboutMeAnswer(@Body answer: AboutMeAnswerRequest): a_2<Unit, ApiError>

    /**
     * questionId fills the {questionId} path segment, and no body is sent.
     */
    @g_2
    @DELETE("/user/myeditableprofile/aboutmequestions/{questionId}")
    suspend fun deleteAboutMeQuestion(@Path(value = "questionId") questionId: Int): a_2<Unit, ApiError>

    /**
     * This uses the same path as saving an answer, so only the HTTP verb separates the two calls.
     */
    @g_2
    @PUT("/user/myeditableprofile/aboutmequestions")
    suspend fun orderAboutMeQuestions(@Body questionsOrderRequest: AboutMeQuestionsOrderRequest): a_2<Unit, ApiError>

    @g_2
    @GET("/user/myeditableprofile/aboutmequestions/unanswered")
    suspend fun getUnansweredAboutMeAnswers(): a_2<AboutMeCollectionResponse, ApiError>
}
