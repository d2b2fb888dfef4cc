/*
 * Declares a suspending Retrofit POST to /logout returning an ApiResult typed with NoContent and
 * ApiError.
 */
package de.bravivan.logout.data.remote.api

import app.network.callconversion.NoContent
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import retrofit2.http.POST as Endpoint
import network.result.ApiResult

interface LogoutApi {
    @ServiceMethodMarker
    @Endpoint("/logout")
    suspend fun logout(): ApiResult<NoContent, ApiError>
}
