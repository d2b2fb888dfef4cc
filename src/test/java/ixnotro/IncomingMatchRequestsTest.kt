package ixnotro

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.contract.paging.domain.strategy.NextPageKeyByTimestampStrategy
import de.bravivan.matchrequest.incoming.domain.usecase.RemoveMatchRequestUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import matchrequest.IxnoTroPagers
import matchrequest.inject.MatchRequestModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paging.factory.PagerFactoryImpl
import personality.StandInRetrofit
import stubs.backend.endpoints.MessagingEndpoints

/**
 * Job 76: the incoming match requests load from the server with their messages, a reply takes a
 * request off the server's list, and removing one takes it off the shown list.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingMatchRequestsTest {

    private val standIn = StandInRetrofit()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun job76_incomingRequestsLoadAndLeaveTheListOnReplyAndRemove() = runBlocking {
        val store = standIn.backend.store
        MessagingEndpoints.addMessage(store, "M000002", "M000001", "TEXT", text = "Hello, how are you today?")
        MessagingEndpoints.addMessage(store, "M000003", "M000001", "SMILE")
        val repository = IxnoTroRepositoryImpl(IxnoTroRemoteDataSource(MatchRequestModule().createApi(standIn.retrofit)))
        val pager = IxnoTroPagers.createPager(repository, PagerFactoryImpl(), NextPageKeyByTimestampStrategy())

        pager.stream().first() // loads the flow classes: the pager gives stored data 100 ms after a fetch
        pager.refresh()
        val loaded = pager.stream().first().data.associateBy { it.chiffre }
        assertEquals(setOf("M000002", "M000003"), loaded.keys)
        assertEquals("Hello, how are you today?", (loaded.getValue("M000002").messages.single() as Message.FreeTextMessage).text)
        assertEquals(true, loaded.getValue("M000003").messages.single() is Message.SmileMessage)

        MessagingEndpoints.addMessage(store, "M000001", "M000002", "TEXT", text = "Fine, thanks for asking!")
        pager.refresh()
        assertEquals(listOf("M000003"), pager.stream().first().data.map { it.chiffre })

        RemoveMatchRequestUseCase(repository)("M000003")
        assertEquals(emptyList<String>(), pager.stream().first().data.map { it.chiffre })
    }
}
