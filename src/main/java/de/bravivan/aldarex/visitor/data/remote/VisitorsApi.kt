/*
 * Retrofit interface for the visitor list: one GET that returns the page on success or an ApiError
 * as a typed failure.
 */
package de.bravivan.aldarex.visitor.data.remote

import de.bravivan.aldarex.visitor.data.remote.model.VisitorsPageResponse
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET

interface VisitorsApi {
    @GET("/user/myvisitorslist")
    @ServiceMethodMarker
    suspend fun getVisitors(): ApiResult<VisitorsPageResponse, ApiError>
}
