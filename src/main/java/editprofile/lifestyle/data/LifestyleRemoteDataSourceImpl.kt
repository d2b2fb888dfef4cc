/*
 * Posts the selected lifestyle value IDs to the API and maps the API outcome onto the core Result
 * type, which the rest of the code consumes.
 */
package editprofile.lifestyle.data

import de.bravivan.core.models.Result
import de.bravivan.dorsano.lifestyle.editstack.data.remote.LifestyleApi
import de.bravivan.dorsano.lifestyle.editstack.data.remote.model.UpdateLifestylesRequest
import network.result.ApiResult

class LifestyleRemoteDataSourceImpl(private val api: LifestyleApi) : LifestyleRemoteDataSource {
    override suspend fun updateLifestyles(selectedLifestyleValuesIds: Set<Long>): Result<Unit> {
        val apiResult = api.postLifestyles(UpdateLifestylesRequest(selectedLifestyleValuesIds))
        // Success carries no payload, so it becomes Success(Unit); an ApiFailure becomes Error,
        // wrapping the throwable produced by its toThrowable() conversion.
        return when (apiResult) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.ApiFailure -> Result.Error(apiResult.toThrowable())
        }
    }
}
