package usercredits.data

import de.bravivan.core.models.Result
import de.bravivan.usercredits.data.api.UserConsumablesRefillInfoApi
import de.bravivan.usercredits.domain.usecase.GetMatchUnlockRefillInfoUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import personality.StandInRetrofit
import time.TimeProvider
import java.util.Date

/**
 * Job 57: the free-unlocks info reads when the unlocks are refilled next.
 */
class RefillInfoTest {

    private val standIn = StandInRetrofit()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun refillDateLiesInTheFuture() = runBlocking {
        val getRefillInfo = GetMatchUnlockRefillInfoUseCaseImpl(
            RefillInfoRepositoryImpl(
                UserConsumablesRefillInfoDataSource(standIn.retrofit.create(UserConsumablesRefillInfoApi::class.java)),
                object : TimeProvider {
                    override fun now() = System.currentTimeMillis()
                }
            )
        )

        val result = getRefillInfo()

        val refilledAt = (result as Result.Success).data?.value
        assertTrue(refilledAt != null && refilledAt.after(Date()))
    }
}
