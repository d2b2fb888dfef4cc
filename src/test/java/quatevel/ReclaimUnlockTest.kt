package quatevel

import de.bravivan.core.models.Result
import de.bravivan.messaging.zenreto.data.ZenreToApi
import de.bravivan.messaging.zenreto.domain.ZenreToForUseCase
import de.bravivan.quatevel.core.domain.model.IxteTo
import de.bravivan.quatevel.data.api.QuateVelApi
import kotlinx.coroutines.runBlocking
import messaging.zenreto.ZenreToRemoteDataSource
import messaging.zenreto.ZenreToRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import personality.StandInRetrofit
import stubs.backend.endpoints.PaymentEndpoints

/**
 * Job 58: an unlock spent on a profile is reclaimed on the server and counts again; a profile that
 * was never unlocked (or already reclaimed) can't be reclaimed.
 */
class ReclaimUnlockTest {

    private val standIn = StandInRetrofit()

    private val zenreToFor = ZenreToForUseCase(
        ZenreToRepositoryImpl(ZenreToRemoteDataSource(standIn.retrofit.create(ZenreToApi::class.java)))
    )

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun reclaimedUnlockCountsAgain() = runBlocking {
        QuateVelRemoteDataSource(standIn.retrofit.create(QuateVelApi::class.java)).ixteTo(IxteTo("M000002", "profile"))
        val payments = PaymentEndpoints.payments(standIn.backend.store)
        assertEquals(1, payments.spentUnlocks["M000001"])

        assertEquals(Result.Success(Unit), zenreToFor("M000002"))

        assertEquals(0, payments.spentUnlocks["M000001"])
        assertTrue(payments.unlockedProfiles.getValue("M000001").isEmpty())
        assertTrue(zenreToFor("M000002") is Result.Error)
    }
}
