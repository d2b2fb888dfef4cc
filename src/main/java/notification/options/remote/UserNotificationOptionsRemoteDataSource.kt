/*
 * Fetches and saves the user's notification options over the API. The two mappers translate
 * between domain models and API payloads, and each ApiResult is folded into the app's Result type.
 */
package notification.options.remote

import de.bravivan.core.models.Result
import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.notification.data.settings.remote.api.UserNotificationOptionsApi
import network.result.ApiResult
import notification.options.mapper.ModelToRequestMapper
import notification.options.mapper.ResponseToModelMapper

class UserNotificationOptionsRemoteDataSource(
    private val api: UserNotificationOptionsApi,
    private val modelToRequestMapper: ModelToRequestMapper,
    private val responseToModelMapper: ResponseToModelMapper,
) {

    suspend fun getUserNotificationOptions(): Result<UserNotificationOptions> {
        // Any API failure becomes an empty Result.Error, so callers learn only that the load
        // failed, not why.
        return when (val result = api.getUserNotificationOptions()) {
            is ApiResult.Success -> Result.Success(responseToModelMapper.map(result.entity))
            is ApiResult.ApiFailure -> Result.Error()
        }
    }

    suspend fun updateUserNotificationOptions(
        options: UserNotificationOptions,
    ): Result<Unit> {
        val request = modelToRequestMapper.map(options)
        // The response body is ignored, and success yields Unit.
        return when (api.postUserNotificationOptions(request)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.ApiFailure -> Result.Error()
        }
    }
}
