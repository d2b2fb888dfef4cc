/*
 * Retrofit endpoint fetching the communication primer as HTML; the raw Response lets callers check
 * the status before reading the body string.
 */
package de.bravivan.messaging.primer.data.api

import network.di.ServiceMethodMarker
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface CommunicationPrimerApi {

    @ServiceMethodMarker
    @GET("/user/optin/communicationPrimer")
    @Headers("Accept: text/html")
    suspend fun getCommunicationPrimerContent(): Response<String>
}
