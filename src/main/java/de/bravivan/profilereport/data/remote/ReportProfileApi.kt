/*
 * A Retrofit service that posts a ProfileReportingRequest; success carries only Unit, and failure
 * carries an ApiError.
 */
package de.bravivan.profilereport.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.profilereport.data.remote.model.ProfileReportingRequest
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface ReportProfileApi {

    /**
     * The leading slash makes Retrofit resolve this path against the host root of the base URL.
     */
    @POST("/user/profile/reporting")
    @ServiceMethodMarker
    suspend fun postProfileReporting(@Body request: ProfileReportingRequest): ApiResult<Unit, ApiError>
}
