package quatevel

import de.bravivan.contract.usercredits.domain.model.QuateVel
import de.bravivan.quatevel.core.domain.model.IxteTo
import de.bravivan.quatevel.core.domain.model.IxteToResult
import de.bravivan.quatevel.core.domain.usecase.IxteToUseCaseImpl
import de.bravivan.usercredits.data.api.UserConsumablesApi
import de.bravivan.usercredits.domain.usecase.GetUserCreditsUseCaseImpl
import de.bravivan.quatevel.data.api.QuateVelApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import personality.StandInRetrofit
import stubs.backend.endpoints.PaymentEndpoints
import usercredits.data.UserConsumableDataSourceImpl
import usercredits.data.UserConsumablesRepositoryImpl
import usercredits.data.UserConsumablesResponseMapper

/**
 * Job 56: unlocking a profile spends one of the member's unlocks on the server; with none left the
 * server's message comes back instead.
 */
class UnlockProfileTest {

    private val standIn = StandInRetrofit()

    private val repository = QuateVelRepositoryImpl(
        GetUserCreditsUseCaseImpl(
            UserConsumablesRepositoryImpl(
                UserConsumableDataSourceImpl(standIn.retrofit.create(UserConsumablesApi::class.java), UserConsumablesResponseMapper())
            )
        ),
        QuateVelRemoteDataSource(standIn.retrofit.create(QuateVelApi::class.java))
    )
    private val ixteTo = IxteToUseCaseImpl(repository)

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun unlockSpendsOneUnlockOnTheServer() = runBlocking {
        assertEquals(QuateVel.AvailableForUnlock(3), repository.loadProfileUnlocksAndNotifyObservers())

        assertEquals(IxteToResult.ProfileUnlocked, ixteTo(IxteTo("M000002", "profile")))

        assertEquals(QuateVel.AvailableForUnlock(2), repository.quateVel)
        val unlocked = PaymentEndpoints.payments(standIn.backend.store).unlockedProfiles.getValue("M000001")
        assertEquals("M000002", unlocked.single().first)
    }

    @Test
    fun noUnlockLeftGivesTheServerMessage() = runBlocking {
        repeat(3) { ixteTo(IxteTo("M000002", "profile")) }

        val result = ixteTo(IxteTo("M000003", "profile"))

        assertTrue(result is IxteToResult.FailedWithErrorMessage)
        assertEquals("You have no unlocks left.", (result as IxteToResult.FailedWithErrorMessage).errorMessage)
        assertTrue(!repository.loadProfileUnlocksAndNotifyObservers().hasProfileUnlocks())
    }
}
