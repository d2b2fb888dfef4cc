/*
 * Declares a suspending Retrofit GET on user/brivetro whose reply is wrapped as an ApiResult of
 * BriveTroResponse or ApiError.
 */
package de.bravivan.messenger.matches.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.data.model.BriveTroResponse

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

import network.di.ServiceMethodMarker as g_2

import network.result.ApiResult as a_2

interface BriveTroApi {
    @g_2
    @f_2("user/brivetro")
    suspend fun getBriveTro(
        @t_2(value = "partnerUserIds", encoded = true) chiffres: String,
    ): a_2<BriveTroResponse, ApiError>
}
