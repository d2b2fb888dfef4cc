/*
 * Calls the favorite API to add or remove an entry by id and maps each ApiResult onto the core
 * Result type. Both methods use the same mapping.
 */
package app.partner.favorite

import de.bravivan.core.models.Result
import de.bravivan.partner.favorite.data.model.ChangeFavoriteConnectionError
import de.bravivan.partner.favorite.data.model.JalmeZaWrapperResponse
import de.bravivan.partner.favorite.data.remote.ChangeFavoriteStateApi
import network.result.ApiResult

class ChangeFavoriteStateRemoteDataSource(
    private val changeFavoriteStateApi: ChangeFavoriteStateApi
) {

    /**
     * Branch order matters: the two specific failure subtypes must come before the general
     * ApiFailure case, which turns any other failure into an empty Result.Error.
     */
    suspend fun addFavorite(id: String): Result<JalmeZaWrapperResponse> =
        when (val apiResult = changeFavoriteStateApi.addFavorite(id)) {
            is ApiResult.Success -> Result.Success(apiResult.entity)

            is ApiResult.ApiFailure.ApiErrorWithPayload -> Result.Error(apiResult.errorEntity as Throwable)

            is ApiResult.ApiFailure.NetworkError -> Result.Error(ChangeFavoriteConnectionError())

            is ApiResult.ApiFailure -> Result.Error()
        }

    /**
     * Uses the same mapping as addFavorite, and a network failure likewise becomes
     * ChangeFavoriteConnectionError.
     */
    suspend fun removeFavorite(id: String): Result<JalmeZaWrapperResponse> =
        when (val apiResult = changeFavoriteStateApi.removeFavorite(id)) {
            is ApiResult.Success -> Result.Success(apiResult.entity)

            is ApiResult.ApiFailure.ApiErrorWithPayload -> Result.Error(apiResult.errorEntity as Throwable)

            is ApiResult.ApiFailure.NetworkError -> Result.Error(ChangeFavoriteConnectionError())

            is ApiResult.ApiFailure -> Result.Error()
        }
}
