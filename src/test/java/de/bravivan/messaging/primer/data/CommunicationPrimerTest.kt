package de.bravivan.messaging.primer.data

import de.bravivan.messaging.primer.data.api.CommunicationPrimerApi
import de.bravivan.messaging.primer.domain.usecase.GetCommunicationPrimerContentUseCase
import de.bravivan.messaging.primer.domain.usecase.GetCommunicationPrimerContentUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import personality.StandInRetrofit
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Job 73: the safety tips shown before the first message come from the server as HTML.
 */
class CommunicationPrimerTest {

    private val standIn = StandInRetrofit()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun primerContentIsLoaded() = runBlocking {
        val retrofit = Retrofit.Builder()
            .baseUrl(standIn.backend.baseUrl)
            .callFactory(standIn.retrofit.callFactory())
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
        val getContent = GetCommunicationPrimerContentUseCaseImpl(
            CommunicationPrimerRepositoryImpl(retrofit.create(CommunicationPrimerApi::class.java))
        )

        val result = getContent() as GetCommunicationPrimerContentUseCase.Result.Success

        assertTrue(result.content.contains("Stay safe"))
    }
}
