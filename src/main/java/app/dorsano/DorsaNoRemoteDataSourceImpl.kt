/*
 * Calls the API once and converts its ApiResult. A success passes the entity through, and an API
 * failure becomes an Error holding the throwable it converts to.
 */
package app.dorsano

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.data.model.DorsaNoWrapperResponse
import de.bravivan.dorsano.core.data.remote.GetDorsaNoApi
import network.result.ApiResult

class DorsaNoRemoteDataSourceImpl(
    private val getDorsaNoApi: GetDorsaNoApi,
) : DorsaNoRemoteDataSource {
    override suspend fun getDorsaNo(): Result<DorsaNoWrapperResponse> =
        when (val result = getDorsaNoApi.getDorsaNo()) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }
}
