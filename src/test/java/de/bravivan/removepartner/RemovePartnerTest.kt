package de.bravivan.removepartner

import app.removepartner2.RemovePartnerRemoteDataSource
import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener
import de.bravivan.core.models.Result
import de.bravivan.removepartner.data.remote.RemovePartnerApi
import de.bravivan.removepartner.domain.RemovePartnerUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import personality.StandInRetrofit
import removepartner.data.RemovePartnerRepositoryImpl

/**
 * Job 39's error path (the removal runs from the start in MatchProfileStartTest): removing a partner
 * the server does not know is an error that tells no listener.
 */
class RemovePartnerTest {

    private val standIn = StandInRetrofit()
    private val removed = mutableListOf<String>()
    private val removePartner = RemovePartnerUseCase(
        RemovePartnerRepositoryImpl(RemovePartnerRemoteDataSource(standIn.retrofit.create(RemovePartnerApi::class.java))),
        setOf(object : OnPartnerRemovedListener {
            override suspend fun onPartnerRemoved(partnerChiffre: String) {
                removed += partnerChiffre
            }
        }),
    )

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun unknownPartnerIsAnErrorWithoutListeners() = runBlocking {
        assertTrue(removePartner("NOBODY") is Result.Error)
        assertTrue(removed.isEmpty())
    }
}
