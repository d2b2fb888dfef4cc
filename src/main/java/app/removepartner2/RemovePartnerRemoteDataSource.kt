package app.removepartner2

import de.bravivan.core.models.Result
import de.bravivan.removepartner.data.remote.RemovePartnerApi
import network.result.ApiResult

class RemovePartnerRemoteDataSource(private val removePartnerApi: RemovePartnerApi) {

    suspend fun removePartner(partnerId: String): Result<Unit> {
        // HttpError is checked before the general Failure branch, because otherwise Failure would
        // match it first and take its throwable.
        return when (val result = removePartnerApi.removePartner(partnerId)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.Failure.HttpError -> Result.Error(result.error as Throwable)
            is ApiResult.Failure -> Result.Error(result.throwable)
        }
    }
}
