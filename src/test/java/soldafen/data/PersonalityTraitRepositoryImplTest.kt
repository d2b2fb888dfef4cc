package soldafen.data

import app.personality.mapping.MotivationDescriptionResponseMapper
import app.personality.mapping.MotivationResponseMapper
import app.personality.mapping.PersonalityCategoryMapper
import app.personality.mapping.PersonalityMapper
import app.personality.mapping.PersonalityMotivationMapper
import app.personality.mapping.PersonalityTraitGroupDescriptionMapper
import app.personality.mapping.PersonalityTraitGroupMapper
import app.personality.mapping.PersonalityTraitMapper
import app.personality.mapping.PrincipleMapper
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.core.models.Result
import de.bravivan.soldafen.data.remote.api.PersonalityTraitApi
import de.bravivan.soldafen.domain.usecase.GetMyPersonalityTraitsUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import personality.StandInRetrofit
import soldafen.data.source.PersonalityTraitRemoteDataSource

/**
 * Job 101's rule (the analysis runs from the start in SoldaFenActivityStartTest): the own
 * personality is read from the server once, then from the repository's cache.
 */
class PersonalityTraitRepositoryImplTest {

    private val standIn = StandInRetrofit()

    private val repository = PersonalityTraitRepositoryImpl(
        PersonalityTraitRemoteDataSource(standIn.retrofit.create(PersonalityTraitApi::class.java)),
        object : GetUserChiffreUseCase {
            override fun invoke() = "M000001"
        },
        PersonalityMapper(
            PersonalityCategoryMapper(
                PersonalityTraitGroupMapper(PersonalityTraitGroupDescriptionMapper(), PersonalityTraitMapper(), PrincipleMapper())
            ),
            PersonalityMotivationMapper(MotivationDescriptionResponseMapper(MotivationResponseMapper()))
        )
    )

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun ownPersonalityIsReadFromTheServerOnce() = runBlocking {
        assertTrue(GetMyPersonalityTraitsUseCaseImpl(repository)() is Result.Success)
        // A second read comes from the cache.
        GetMyPersonalityTraitsUseCaseImpl(repository)()
        assertEquals(1, standIn.backend.receivedRequests.count { it.contains("/user/personality") })
    }
}
