package de.bravivan.removepartner

import app.removepartner2.RemovePartnerRemoteDataSource
import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener
import de.bravivan.core.models.Result
import de.bravivan.removepartner.data.remote.RemovePartnerApi
import de.bravivan.removepartner.domain.RemovePartnerUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import personality.StandInRetrofit
import removepartner.data.RemovePartnerRepositoryImpl
import stubs.backend.endpoints.MatchProfileEndpoints

/**
 * Job 39: removing a partner from the lists reaches the server and tells the listeners; an
 * unknown partner is an error that tells none.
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
    fun removedPartnerLeavesTheLists() = runBlocking {
        assertEquals(Result.Success(Unit), removePartner("M000002"))

        assertEquals(listOf("M000002"), removed)
        assertTrue("M000002" in MatchProfileEndpoints.removedPartners(standIn.backend.store).getValue("M000001"))
    }

    @Test
    fun unknownPartnerIsAnErrorWithoutListeners() = runBlocking {
        assertTrue(removePartner("NOBODY") is Result.Error)
        assertTrue(removed.isEmpty())
    }
}
