package de.bravivan.partner.block

import de.bravivan.core.models.Result
import de.bravivan.partner.block.data.BlockProfileRepositoryImpl
import de.bravivan.partner.block.data.remote.BlockProfileApi
import de.bravivan.partner.block.domain.OnProfileBlockedListener
import de.bravivan.partner.block.domain.usecase.BlockProfileUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import personality.StandInRetrofit
import stubs.backend.endpoints.MatchProfileEndpoints

/**
 * Job 62: blocking a profile reaches the server and tells the listeners (lists drop the partner);
 * a failed block tells none.
 */
class BlockProfileTest {

    private val standIn = StandInRetrofit()
    private val blocked = mutableListOf<String>()
    private val blockProfile = BlockProfileUseCase(
        BlockProfileRepositoryImpl(standIn.retrofit.create(BlockProfileApi::class.java)),
        setOf(object : OnProfileBlockedListener {
            override fun onProfileBlocked(profileChiffre: String) {
                blocked += profileChiffre
            }
        }),
    )

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun blockedProfileReachesServerAndListeners() = runBlocking {
        assertEquals(Result.Success(Unit), blockProfile("M000002"))

        assertEquals(listOf("M000002"), blocked)
        assertTrue("M000002" in MatchProfileEndpoints.removedPartners(standIn.backend.store).getValue("M000001"))
    }

    @Test
    fun failedBlockTellsNoListener() = runBlocking {
        assertTrue(blockProfile("NOBODY") is Result.Error)
        assertTrue(blocked.isEmpty())
    }
}
