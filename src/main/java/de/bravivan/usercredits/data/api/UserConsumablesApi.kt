/*
 * Declares the Retrofit read of a consumable's remaining amount. The type is sent as a query
 * parameter, and errors arrive as an ApiError inside the ApiResult.
 */
package de.bravivan.usercredits.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.usercredits.data.api.model.ConsumableTypeRequest
import de.bravivan.usercredits.data.api.model.UserConsumablesResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface UserConsumablesApi {
    /**
     * The amount of the given consumable the user still holds.
     */
    @ServiceMethodMarker
    @GET("/user/consumables")
    suspend fun getUserConsumables(
        @Query("type") type: ConsumableTypeRequest,
    ): ApiResult<UserConsumablesResponse, ApiError>
}
