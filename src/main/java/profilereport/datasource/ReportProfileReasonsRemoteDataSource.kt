/*
 * Fetches the violation categories used for reporting and converts the network ApiResult into the
 * app's Result type. The failure that carries a payload is matched before the general ApiFailure,
 * so its error entity is kept instead of a generic throwable.
 */
package profilereport.datasource

import de.bravivan.core.models.Result
import de.bravivan.profilereport.data.remote.ReportProfileReasonsApi
import de.bravivan.profilereport.data.remote.model.ViolationCategoriesResponse
import network.result.ApiResult

class ReportProfileReasonsRemoteDataSource(
    private val api: ReportProfileReasonsApi,
) {
    suspend fun getViolationCategories(): Result<ViolationCategoriesResponse> = when (val result = api.getViolationCategories()) {
        is ApiResult.Success -> Result.Success(result.entity)
        is ApiResult.ApiFailure.ApiErrorWithPayload -> Result.Error(result.errorEntity)
        is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
    }
}
