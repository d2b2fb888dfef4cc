package compatibility.di

import app.compatibilitycheck.data.CompatibilityCheckRepositoryImpl
import app.dispatch.PaletteProvider
import compatibility.CompatibilityCheckApiFactory
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckResult
import de.bravivan.compatibilitycheck.domain.usecase.LoadCompatibilityCheckDataUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import personality.StandInRetrofit

/**
 * Job 59's error path (the check runs from the start in CompatibilityCheckStartTest): a partner the
 * server does not know is reported as not supported.
 */
class CompatibilityCheckLoadTest {

    private val standIn = StandInRetrofit()

    private val loadCompatibilityCheckData = LoadCompatibilityCheckDataUseCaseImpl(
        CompatibilityCheckRepositoryImpl(CompatibilityCheckRemoteDataSourceImpl(CompatibilityCheckApiFactory.provideApi(standIn.retrofit))),
        object : PaletteProvider {
            override fun getPrimary() = Dispatchers.Unconfined
            override fun getSecondary() = Dispatchers.Unconfined
            override fun getAccent() = Dispatchers.Unconfined
            override fun getBackground() = Dispatchers.Unconfined
        }
    )

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun unknownPartnerIsUnsupported() = runBlocking {
        assertEquals(CompatibilityCheckResult.Error.Unsupported, loadCompatibilityCheckData("NOBODY").toList().last())
    }
}
