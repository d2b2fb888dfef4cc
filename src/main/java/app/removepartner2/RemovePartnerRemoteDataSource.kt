package app.removepartner2

import de.bravivan.core.models.Result
import de.bravivan.removepartner.data.remote.RemovePartnerApi
import network.result.ApiResult

class RemovePartnerRemoteDataSource(private val removePartnerApi: RemovePartnerApi) {

    suspend fun removePartner(partnerId: String): Result<Unit> {
        // The payload error is checked before the general ApiFailure branch, because otherwise ApiFailure would
        // match it first and take its throwable.
        return when (val result = removePartnerApi.removePartner(partnerId)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.ApiFailure.ApiErrorWithPayload -> Result.Error(result.errorEntity as Throwable)
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }
    }
}
