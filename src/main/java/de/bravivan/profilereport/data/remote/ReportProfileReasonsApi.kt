/*
 * A Retrofit service that fetches the violation categories; it returns a
 * ViolationCategoriesResponse or an ApiError.
 */
package de.bravivan.profilereport.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.profilereport.data.remote.model.ViolationCategoriesResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET

interface ReportProfileReasonsApi {

    /**
     * The leading slash makes Retrofit resolve this path against the host root of the base URL.
     */
    @GET("/user/profile/reporting/violationcategories")
    @ServiceMethodMarker
    suspend fun getViolationCategories(): ApiResult<ViolationCategoriesResponse, ApiError>
}
