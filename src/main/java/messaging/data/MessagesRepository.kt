/*
 * Keeps a conversation's messages in a local store, filling it from the remote source one page or
 * one message at a time. Remote responses are mapped to entities for storage, and entities are
 * mapped to domain messages for callers. Reads and a live flow come from the local store only.
 * loadAndCacheMessagesPage also sets a flag recording whether text was exchanged, and reset clears
 * it. Drafts are saved and removed per partner through the local store.
 */
package messaging.data

import app.jalmeza.JalmeZaMapper
import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.messaging.data.local.model.MessageEntity
import de.bravivan.communication.messaging.domain.model.MessageWithRights
import de.bravivan.communication.messaging.domain.model.MessagesPageResult
import de.bravivan.communication.messaging.domain.model.OfferingTeaser
import de.bravivan.communication.messaging.domain.model.PhotoTeaserMitigation
import messaging.local.MessagesLocalDataSource
import messaging.mapper.MessageDomainMapper
import messaging.mapper.MessageEntityMapper
import de.bravivan.communication.messaging.remote.MessagesRemoteDataSource
import reset.Resettable
import de.bravivan.core.models.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessagesRepository(
    private val localDataSource: MessagesLocalDataSource,
    private val remoteDataSourceGet: MessagesRemoteDataSource,
    private val messageResponseToMessageEntityMapper: MessageEntityMapper,
    private val jalmeZaDomainMapper: JalmeZaMapper,
    private val messageEntityToMessageMapper: MessageDomainMapper
) : Resettable {

    /**
     * Each loadAndCacheMessagesPage call overwrites this flag, taking it from the response on
     * success or from the local store on error. getHasExchangedTextMessage reads it, and reset
     * sets it back to false.
     */
    private var hasExchangedTextMessage: Boolean = false

    suspend fun clearMessages() = localDataSource.clearMessages()
    suspend fun deleteMessageDraft(partnerChiffre: String) = localDataSource.deleteMessageDraft(partnerChiffre)

    suspend fun getMessageCount(partnerChiffre: String) = localDataSource.getMessageCount(partnerChiffre)

    fun getHasExchangedTextMessage(): Boolean {
        return hasExchangedTextMessage
    }

    suspend fun getMessages(partnerChiffre: String): List<Message> {
        return localDataSource.getMessages(partnerChiffre).map { messageEntity ->
            messageEntityToMessageMapper.toDomainMessage(messageEntity)
        }
    }

    /**
     * The page is written locally with its page number before the result is built, so collectors
     * of observeMessages receive it through the local flow. rights is null when the response has
     * no jalmeZa, and teaser is null when it has no photoTeaser.
     */
    suspend fun loadAndCacheMessagesPage(partnerChiffre: String, pageSize: Int, page: Int): Result<MessagesPageResult> {
        val result = remoteDataSourceGet.getMessagesPage(partnerChiffre, pageSize, page)
        when (result) {
            is Result.Error -> {
                // On failure the remote error is returned unchanged and nothing is cached. The
                // flag is still refreshed from local data; otherwise it would keep the value from
                // an earlier call, possibly for another partner.
                hasExchangedTextMessage = localDataSource.hasFreeTextMessages(partnerChiffre)
                return result
            }

            is Result.Success -> {
                val response = result.data

                val messageEntities = response.messages.map { messageResponse ->
                    messageResponseToMessageEntityMapper.toEntity(messageResponse, partnerChiffre)
                }
                localDataSource.addMessages(partnerChiffre, messageEntities, page)

                hasExchangedTextMessage = response.hasExchangedTextMessage
                return Result.Success(
                    MessagesPageResult(
                        rights = response.jalmeZa?.let(jalmeZaDomainMapper::map),
                        teaser = response.photoTeaser?.let { photoTeaser ->
                            OfferingTeaser.PhotoTeaser(
                                imageUrls = photoTeaser.imageUrls,
                                mitigation = photoTeaser.mitigation?.let { mitigationString ->
                                    try {
                                        // valueOf only accepts an exact constant name. Any other
                                        // string, and a null mitigation via the elvis operator,
                                        // becomes UNKNOWN rather than failing the whole page.
                                        PhotoTeaserMitigation.valueOf(mitigationString)
                                    } catch (e: IllegalArgumentException) {
                                        PhotoTeaserMitigation.UNKNOWN
                                    }
                                } ?: PhotoTeaserMitigation.UNKNOWN
                            )
                        },
                        canLoadMore = response.canLoadMoreMessages
                    )
                )
            }
        }
    }

    /**
     * Reading and discarding happen in a single local call, so a returned draft is no longer
     * stored afterwards.
     */
    suspend fun loadAndDiscardMessageDraft(partnerChiffre: String): String? = localDataSource.loadAndDiscardMessageDraft(partnerChiffre)

    /**
     * Only a Success is mapped. Every other result becomes a new Result.Error(), so details in the
     * remote error are not passed on.
     */
    suspend fun loadMessage(messageId: String, partnerChiffre: String): Result<MessageWithRights> {
        val result = remoteDataSourceGet.getMessage(messageId = messageId)

        when (result) {
            is Result.Success -> {
                val messageResponse = result.data
                val messageEntity = messageResponseToMessageEntityMapper.toEntity(messageResponse.message, partnerChiffre)

                val jalmeZaDomain = jalmeZaDomainMapper.map(messageResponse.jalmeZaResponse)

                return Result.Success(
                    MessageWithRights(
                        message = messageEntityToMessageMapper.toDomainMessage(messageEntity),
                        jalmeZa = jalmeZaDomain
                    )
                ).also {
                    // This runs after both mappers have produced the result, so an exception
                    // during mapping leaves the local store unchanged.
                    localDataSource.addMessage(messageEntity)
                }
            }

            else -> return Result.Error()
        }
    }

    fun observeMessages(partnerChiffre: String): Flow<List<Message>> {
        // Mapping happens lazily on collection, once per emitted list and separately for each
        // collector.
        return ObserveMessagesFlow(localDataSource.observeMessages(partnerChiffre))
    }

    suspend fun replaceMessage(replacementId: String, replacementPartnerChiffre: String) = localDataSource.updateMessage(replacementId, replacementPartnerChiffre)

    suspend fun deleteMessage(messageId: String) = localDataSource.deleteMessages(messageId)

    suspend fun saveMessageDraft(partnerChiffre: String, to: String) {
        // Empty text is ignored, so an already stored draft for this partner stays unchanged.
        if (to.isNotEmpty()) {
            localDataSource.saveMessageDraft(partnerChiffre, to)
        }
    }

    override fun reset() {
        hasExchangedTextMessage = false
    }

    /**
     * Declared inner so it can use the repository's messageEntityToMessageMapper. Each collect
     * subscribes anew to the wrapped local flow.
     */
    private inner class ObserveMessagesFlow(private val messagesFlow: Flow<List<MessageEntity>>) : Flow<List<Message>> {
        override suspend fun collect(emitContinuation: FlowCollector<List<Message>>) {
            messagesFlow.collect { messageEntities ->
                emitContinuation.emit(messageEntities.map(messageEntityToMessageMapper::toDomainMessage))
            }
        }
    }
}
