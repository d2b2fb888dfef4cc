package de.bravivan.messenger.app.profile.aboutme.data.remote.api

import cd0.d0_2

import de.bravivan.messenger.app.profile.aboutme.data.model.AboutMeQuestionsOrderRequest
import de.bravivan.messenger.app.profile.aboutme.data.remote.model.AboutMeAnswerRequest
import de.bravivan.messenger.model.AboutMeCollection
import de.bravivan.network.common.models.ApiError

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import sz.g_2

import uz.a_2

/**
 * Every call returns a_2 carrying either the success type or an ApiError instead of throwing on an
 * error response.
 */
interface AboutMeQuestionsApi {
    @g_2
    @POST("/user/myeditableprofile/aboutmequestions")
    suspend fun saveAboutMeAnswer(@Body answer: AboutMeAnswerRequest): a_2<d0_2, ApiError>

    /**
     * The question id goes into the URL path; there is no request body.
     */
    @g_2
    @DELETE("/user/myeditableprofile/aboutmequestions/{questionId}")
    suspend fun deleteAboutMeQuestion(@Path(value = "questionId") questionId: Int): a_2<d0_2, ApiError>

    /**
     * PUT on the same path as the POST replaces the order with the ids in the request.
     */
    @g_2
    @PUT("/user/myeditableprofile/aboutmequestions")
    suspend fun orderAboutMeQuestions(@Body questionsOrderRequest: AboutMeQuestionsOrderRequest): a_2<d0_2, ApiError>

    @g_2
    @GET("/user/myeditableprofile/aboutmequestions/unanswered")
    suspend fun getUnansweredAboutMeAnswers(): a_2<AboutMeCollection, ApiError>
}
