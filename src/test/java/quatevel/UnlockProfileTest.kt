package quatevel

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
import usercredits.data.UserConsumableDataSourceImpl
import usercredits.data.UserConsumablesRepositoryImpl
import usercredits.data.UserConsumablesResponseMapper

/**
 * Job 56's error path: with no unlock left, the server's message comes back instead of an unlock
 * (the unlock itself runs from the start in UnlockFromPartnerGalleryTest).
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
    fun noUnlockLeftGivesTheServerMessage() = runBlocking {
        repeat(3) { ixteTo(IxteTo("M000002", "profile")) }

        val result = ixteTo(IxteTo("M000003", "profile"))

        assertTrue(result is IxteToResult.FailedWithErrorMessage)
        assertEquals("You have no unlocks left.", (result as IxteToResult.FailedWithErrorMessage).errorMessage)
        assertTrue(!repository.loadProfileUnlocksAndNotifyObservers().hasProfileUnlocks())
    }
}
