package app.evretra

import de.bravivan.syvalio.domain.model.SyvaLioResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import personality.StandInRetrofit
import registration.evretra.data.SyvaLioRemoteDataSourceImpl
import syvalio.SyvaLioMapper

/**
 * Job 29: right after sign-up the member is handed one featured profile after the other with
 * its position in the series; skipping ends the series.
 */
class SyvaLioApiTest {

    private val standIn = StandInRetrofit("M000002")

    private val remoteDataSource = SyvaLioRemoteDataSourceImpl(SyvaLioModule.provideApi(standIn.retrofit), SyvaLioMapper())

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun featuredProfilesComeInTurnUntilSkipped() = runBlocking {
        val first = remoteDataSource.getObneRel() as SyvaLioResult.Success
        val second = remoteDataSource.getObneRel() as SyvaLioResult.Success
        assertEquals(1, first.registrationObneRel.currentObneRelNumber)
        assertEquals(2, second.registrationObneRel.currentObneRelNumber)
        assertTrue(first.registrationObneRel.chiffre != second.registrationObneRel.chiffre)

        remoteDataSource.skipAllProfiles()

        assertEquals(SyvaLioResult.NoObneRel, remoteDataSource.getObneRel())
    }
}
