/*
 * Retrofit declarations for the backend test tools. Each action on an existing user takes that
 * user's chiffre as a query parameter and sends no request body.
 */
package de.bravivan.messenger.app.settings.debugsettings.data.remote.api

import de.bravivan.messenger.app.settings.debugsettings.data.remote.model.RandomUserResponse
import network.di.ServiceMethodMarker
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The backend's internal test tools (debug builds only). The tools answer with a small HTML page
 * whose element "status" reads "Done" on success.
 */
internal interface InternalBackstageApi {

    /**
     * Only this call is parsed into a model; the others return the raw body for the caller to
     * read.
     */
    @ServiceMethodMarker
    @GET("/internal/backstage/randomuser")
    suspend fun createRandomUser(): RandomUserResponse

    @ServiceMethodMarker
    @GET("/internal/backstage/email")
    suspend fun getEmailForChiffre(@Query("chiffre") chiffre: String): ResponseBody

    /**
     * A POST whose whole input is the chiffre query parameter.
     */
    @ServiceMethodMarker
    @POST("/internal/backstage/premium")
    suspend fun makeUserPremium(@Query("chiffre") chiffre: String): ResponseBody

    @ServiceMethodMarker
    @POST("/internal/backstage/unlocks")
    suspend fun grantUnlocks(@Query("chiffre") chiffre: String): ResponseBody
}
