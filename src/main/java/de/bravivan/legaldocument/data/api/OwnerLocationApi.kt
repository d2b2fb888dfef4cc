/*
 * Declares a suspending GET call to the owner location endpoint that returns either the parsed
 * response or an ApiError.
 */
package de.bravivan.legaldocument.data.api

import network.result.ApiResult
import de.bravivan.legaldocument.data.model.OwnerLocationResponse
import de.bravivan.network.common.models.ApiError
import httpmethods.HttpGet
import networkannotations.ApiEndpoint

interface OwnerLocationApi {
    @HttpGet("user/owner/location")
    @ApiEndpoint
    suspend fun getOwnerLocation(): ApiResult<OwnerLocationResponse, ApiError>
}
