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
import de.bravivan.soldafen.domain.model.PartnerChiffre
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.domain.usecase.GetMatchingWithPartnerUseCaseImpl
import de.bravivan.soldafen.domain.usecase.GetMyPersonalityTraitsUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import personality.StandInRetrofit
import soldafen.data.source.PersonalityTraitRemoteDataSource

/**
 * Jobs 101 and 60: the own personality and the matching with a partner, from the stand-in through
 * the remote data source, the repository and the app's mappers.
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
    fun ownPersonalityHasTheFourCategoriesAndNoPartnerValues() = runBlocking {
        val personality = (GetMyPersonalityTraitsUseCaseImpl(repository)() as Result.Success).data

        assertEquals(PersonalityCategoryIdentifier.entries, personality.categories.map { it.identifier })
        assertTrue(personality.categories.flatMap { it.personalityTraitGroups }.flatMap { it.personalityTraits }.all { it.partnerValue == 0 })
        // A second read comes from the cache.
        GetMyPersonalityTraitsUseCaseImpl(repository)()
        assertEquals(1, standIn.backend.receivedRequests.count { it.contains("/user/personality") })
    }

    @Test
    fun matchingCarriesThePartnersValuesAndAnUnknownPartnerFails() = runBlocking {
        val matching = (GetMatchingWithPartnerUseCaseImpl(repository)(PartnerChiffre("M000002")) as Result.Success).data
        assertTrue(matching.categories.flatMap { it.personalityTraitGroups }.flatMap { it.personalityTraits }.all { it.partnerValue in 60..139 })

        assertTrue(GetMatchingWithPartnerUseCaseImpl(repository)(PartnerChiffre("NOBODY")) is Result.Error)
    }
}
