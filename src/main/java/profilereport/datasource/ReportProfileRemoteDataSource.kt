/*
 * Sends a profile report and maps the network ApiResult to Result<Unit>, dropping any success
 * body. The payload-carrying failure branch comes before the general ApiFailure branch, so its
 * error entity reaches the caller.
 */
package profilereport.datasource

import de.bravivan.core.models.Result
import de.bravivan.profilereport.data.remote.ReportProfileApi
import de.bravivan.profilereport.data.remote.model.ProfileReportingRequest
import network.result.ApiResult

class ReportProfileRemoteDataSource(
    private val api: ReportProfileApi,
) {
    suspend fun reportingProfile(request: ProfileReportingRequest): Result<Unit> = when (val result = api.postProfileReporting(request)) {
        is ApiResult.Success -> Result.Success(Unit)
        is ApiResult.ApiFailure.ApiErrorWithPayload -> Result.Error(result.errorEntity)
        is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
    }
}
