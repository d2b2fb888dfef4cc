/*
 * Declares the suspending Retrofit call that fetches the communication primer from the server as
 * HTML text.
 */
package de.bravivan.communicationprimer.data.api

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Headers

import api.ApiMarker

interface CommunicationPrimerApi {
    @GET("/user/optin/communicationPrimer")
    @Headers("Accept: text/html")
    @ApiMarker
    suspend fun getCommunicationPrimerContent(): Response<String>
}
