/*
 * Folds the API result into three outcomes and drops any payload or error detail.
 */
package remote

import de.bravivan.messaging.base.data.remote.api.DeleteMessageApi
import network.result.ApiResult

/**
 * Deletes a message on the server and tells a failed connection apart from any other failure.
 */
class DeleteMessageRemoteDataSource(
    private val deleteMessageApi: DeleteMessageApi,
) {
    sealed class Result {
        object Success : Result()
        object NetworkError : Result()
        object GenericError : Result()
    }

    suspend fun deleteMessage(messageId: String): Result =
        when (deleteMessageApi.deleteMessage(messageId)) {
            is ApiResult.Success -> Result.Success
            is ApiResult.ApiFailure.NetworkError -> Result.NetworkError
            is ApiResult.ApiFailure -> Result.GenericError
        }
}
