/*
 * Retrofit GET to whatever URL is passed as data; the caller gets the raw response and no body.
 */
package de.bravivan.deeplinking.data

import kotlin.Unit as B_2

import retrofit2.Response as t_2

import retrofit2.http.GET as f_2
import retrofit2.http.Url as y_2

import network.di.ServiceMethodMarker as ApiRequest

interface DeeplinkApi {

    @f_2
    @ApiRequest
    suspend fun sendRequest(
        @y_2 data: String
    ): t_2<B_2>
}
