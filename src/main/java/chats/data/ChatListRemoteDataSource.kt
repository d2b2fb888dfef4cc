/*
 * Wraps the chat list API and turns each ApiResult into the domain Result: a success carries the
 * entity, and a failure carries its exception.
 */
package chats.data

import de.bravivan.chats.data.remote.ChatListApi
import de.bravivan.chats.data.remote.model.ChatListResponse
import de.bravivan.chats.data.remote.model.ChatResponse
import de.bravivan.core.models.Result
import network.result.ApiResult

/**
 * Failures come back as Result.Error instead of being thrown.
 */
class ChatListRemoteDataSource(
    private val api: ChatListApi,
) {
    /**
     * Offset and amount go to the server unchanged. The when expression must cover every ApiResult
     * case, so a new case stops this from compiling.
     */
    suspend fun getChats(offset: Int, amount: Int): Result<ChatListResponse> =
        when (val result = api.getChats(offset = offset, amount = amount)) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.ApiFailure -> Result.Error(result.exception)
        }

    /**
     * Success(null) when the server no longer knows the chat.
     */
    suspend fun getChat(chiffre: String): Result<ChatResponse?> =
        when (val result = api.getChat(chiffre)) {
            is ApiResult.Success -> Result.Success(result.entity.chatResponse)
            is ApiResult.ApiFailure -> Result.Error(result.exception)
        }
}
