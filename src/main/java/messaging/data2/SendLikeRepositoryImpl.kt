/*
 * Sends a like to a partner and turns the API result into a SendMessageResult. On success the
 * response is mapped to a jalmeZa value and a conversation status. Its showPhotoLayer value is
 * written to a shared flag, which shouldShowPhotoLayer reads later.
 */
package messaging.data2

import de.bravivan.communication.messaging.data.remote.model.LikeResponse
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.messaging.base.domain.SendLikeRepository
import app.jalmeza.JalmeZaMapper
import like.storage.BooleanFlag
import network.result.ApiResult
import remote.LikeRemoteDataSource

internal class SendLikeRepositoryImpl(
    private val remoteDataSource: LikeRemoteDataSource,
    private val jalmeZaDomainMapper: JalmeZaMapper,
    private val cysaLioLayerStore: BooleanFlag,
) : SendLikeRepository {
    private fun LikeResponse.toSendMessageResult(): SendMessageResult {
        val jalmeZa = jalmeZaDomainMapper.map(jalmeZaResponse)
        val conversationStatus =
            conversationState?.let {
                // An unrecognized name makes valueOf throw, and the catch turns that into null. A
                // null or unknown state therefore falls to ConversationStatus.default and never
                // fails the send.
                try {
                    ConversationStatus.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: ConversationStatus.default

        // This is written during mapping, so shouldShowPhotoLayer reflects the last successful
        // send.
        cysaLioLayerStore.value = showPhotoLayer

        return SendMessageResult.Success(jalmeZa, conversationStatus)
    }

    /**
     * ApiErrorWithPayload and NetworkError must stay before the general ApiFailure branch, which
     * would otherwise match them first.
     */
    override suspend fun sendLikeMessage(
        partnerChiffre: String,
        like: Like,
    ): SendMessageResult =
        when (val result = remoteDataSource.sendLike(partnerChiffre, like)) {
            is ApiResult.Success -> result.entity.toSendMessageResult()
            is ApiResult.ApiFailure.ApiErrorWithPayload -> SendMessageResult.Error.UnknownError(result.errorEntity)
            is ApiResult.ApiFailure.NetworkError -> SendMessageResult.Error.NetworkError(result.throwable)
            is ApiResult.ApiFailure -> SendMessageResult.Error.UnknownError(result.exception)
        }

    override suspend fun shouldShowPhotoLayer(): Boolean {
        return cysaLioLayerStore.value
    }
}
