/*
 * Fetches the whole visitor page in one call and converts the network result into the domain
 * Result type.
 */
package de.bravivan.aldarex.visitor.data.remote

import de.bravivan.aldarex.visitor.data.remote.model.VisitorsPageResponse
import de.bravivan.core.models.Result
import network.result.ApiResult

/**
 * The payload branch is listed before the general ApiFailure branch because when takes the first
 * match, so an error with a payload hands over its error entity instead of a generic throwable.
 */
class VisitorsPageRemoteDataSource(
    private val visitorsApi: VisitorsApi,
) {
    /**
     * The server sends the whole visitor list at once, so there is only one page to fetch.
     */
    suspend fun fetchPage(): Result<VisitorsPageResponse> =
        when (val result = visitorsApi.getVisitors()) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.ApiFailure.ApiErrorWithPayload -> Result.Error(result.errorEntity)
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }
}
