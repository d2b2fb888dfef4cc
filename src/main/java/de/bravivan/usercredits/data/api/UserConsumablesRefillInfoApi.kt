/*
 * Declares the Retrofit read of a consumable's next free refill, queried by type like the amount
 * read. The answer's time may be null, and errors arrive as an ApiError inside the ApiResult.
 */
package de.bravivan.usercredits.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.usercredits.data.api.model.ConsumableTypeRequest
import de.bravivan.usercredits.data.api.model.UserConsumablesRefillInfoResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface UserConsumablesRefillInfoApi {
    /**
     * When the given consumable is refilled for free next.
     */
    @ServiceMethodMarker
    @GET("/user/consumables/refillinfo")
    suspend fun getUserConsumablesRefillInfo(
        @Query("type") type: ConsumableTypeRequest,
    ): ApiResult<UserConsumablesRefillInfoResponse, ApiError>
}
