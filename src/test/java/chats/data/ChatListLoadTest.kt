package chats.data

import de.bravivan.chats.data.remote.ChatListApi
import de.bravivan.chats.domain.model.Chat
import de.bravivan.contract.paging.domain.model.PagerResult
import de.bravivan.contract.paging.domain.strategy.NextPageKeyByOffsetStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import paging.data.PagerImpl
import personality.StandInRetrofit
import stubs.backend.endpoints.CommunicationEndpoints

/**
 * The chat list's removal rules (the list itself runs from the start in ChatListFragmentTest): a
 * contact gone at the server leaves the list on a selective refresh, a removed partner at once.
 */
class ChatListLoadTest {

    private val standIn = StandInRetrofit()
    private val repository = ChatListRepositoryImpl(
        ChatListRemoteDataSource(standIn.retrofit.create(ChatListApi::class.java)),
        ChatListLocalDataSource(ChatCacheDao(), CoroutineScope(Dispatchers.Unconfined), ChatListRefreshStoreImpl()),
        ChatMapper(),
        pageSize = 3,
    )
    private val pager = PagerImpl(0, repository, 0L, NextPageKeyByOffsetStrategy<Chat>(), 0L)

    // The pager gives stored data 100 ms to arrive after a fetch; a first collection loads the
    // flow classes so that a busy machine's class loading does not count against it.
    @Before
    fun loadFlowClasses() = runBlocking { pager.stream().first(); Unit }

    @After
    fun tearDown() = standIn.stop()

    private suspend fun content(): PagerResult<Chat> = pager.stream().first { it is PagerResult.Content }

    @Test
    fun contactRemovedOnServerOrByPartnerRemovalLeavesTheList() = runBlocking {
        pager.refresh()
        CommunicationEndpoints.chatsOf(standIn.backend.store, standIn.backend.store.member("M000001")!!).remove("M000003")

        repository.scheduleSelectiveRefresh("M000003")
        repository.executeSelectiveRefresh()
        repository.onPartnerRemoved("M000002")

        assertEquals(listOf("M000004"), content().data.map { it.contact.userId })
    }
}
