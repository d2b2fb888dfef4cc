/*
 * Fetches search options from the API and converts the ApiResult into the app's Result type.
 */
package searchsettings.data

import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.data.remote.SearchOptionsApi
import de.bravivan.searchsettings.core.data.remote.model.SearchOptionsResponseWrapper

import network.result.ApiResult

class SearchOptionsRemoteDataSource(private val api: SearchOptionsApi) {

    suspend fun getSearchOptions(): Result<SearchOptionsResponseWrapper> {
        val apiResult = api.getSearchOptions()

        return when (apiResult) {
            is ApiResult.Success -> Result.Success(apiResult.entity)
            is ApiResult.ApiFailure.ApiErrorWithPayload -> Result.Error(apiResult.errorEntity as Throwable)
            is ApiResult.ApiFailure -> Result.Error(apiResult.toThrowable())
        }
    }

}
