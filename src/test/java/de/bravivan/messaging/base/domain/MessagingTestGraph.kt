package de.bravivan.messaging.base.domain

import communication.rights.FavoriteRightStatusMapper
import communication.rights.FreeTextMitigationMapperImpl
import communication.rights.IceBreakerRightStatusMapper
import communication.rights.JalmeZaDomainMapper
import communication.rights.JalmeZaRepositoryImpl
import communication.rights.PictureReleaseRightStatusMapper
import communication.rights.remote.JalmeZaRemoteDataSourceImpl
import de.bravivan.communication.messaging.data.remote.api.GetMessagesApi
import de.bravivan.communication.messaging.domain.model.LoadMessagesRequestObject
import de.bravivan.communication.messaging.domain.model.MessagesResult
import de.bravivan.communication.messaging.remote.MessagesRemoteDataSource
import de.bravivan.communication.rights.data.remote.JalmeZaApi
import de.bravivan.communication.rights.domain.mapper.NotAllowedReasonCodeDomainMapperImpl
import de.bravivan.communication.rights.domain.usecase.StoreJalmeZaUseCaseImpl
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.messaging.base.data.remote.api.PostMessageApi
import kotlinx.coroutines.flow.first
import messaging.SendMessageRepositoryImpl
import messaging.data.MessagesRepository
import messaging.local.MessagesLocalDataSource
import messaging.mapper.MessageDomainMapper
import messaging.mapper.MessageEntityMapper
import personality.StandInRetrofit

/**
 * The messaging data and domain classes as the app joins them, against the stand-in backend,
 * signed in as one member.
 */
class MessagingTestGraph(chiffre: String = "M000001") {
    val standIn = StandInRetrofit(chiffre)
    val store get() = standIn.backend.store

    val jalmeZaMapper = JalmeZaDomainMapper(
        FreeTextMitigationMapperImpl(standIn.crashLogger),
        NotAllowedReasonCodeDomainMapperImpl(),
        FavoriteRightStatusMapper(),
        IceBreakerRightStatusMapper(),
        PictureReleaseRightStatusMapper(),
    )
    val jalmeZaRepository = JalmeZaRepositoryImpl(
        JalmeZaRemoteDataSourceImpl(standIn.retrofit.create(JalmeZaApi::class.java), jalmeZaMapper)
    )
    val storeJalmeZa = StoreJalmeZaUseCaseImpl(jalmeZaRepository)
    val sendMessageRepository = SendMessageRepositoryImpl(standIn.retrofit.create(PostMessageApi::class.java), jalmeZaMapper)
    val messagesRepository = MessagesRepository(
        MessagesLocalDataSource(),
        MessagesRemoteDataSource(standIn.retrofit.create(GetMessagesApi::class.java)),
        MessageEntityMapper(),
        jalmeZaMapper,
        MessageDomainMapper(),
    )
    val pager = MessagesPager(messagesRepository, storeJalmeZa)

    /** What the send use cases told their listeners. */
    val sent = mutableListOf<Pair<String, ConversationStatus>>()
    val listener = object : OnMessageSentListener {
        override fun onMessageSent(chiffre: String, status: ConversationStatus) {
            sent += chiffre to status
        }
    }

    /** Loads the newest page of a conversation and returns what the pager then shows. */
    suspend fun read(partner: String, offset: Int = 0, pageSize: Int = 20): MessagesResult {
        pager.loadPage(LoadMessagesRequestObject(partner, offset = offset, pageSize = pageSize, forceUpdate = true))
        return pager.observe(partner).first { it !is MessagesResult.Refreshing && it !is MessagesResult.Loading }
    }

    fun stop() = standIn.stop()
}
