package diversity.genderattributes

import de.bravivan.core.models.Result
import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.data.remote.api.GenderAttributesApi
import de.bravivan.diversity.domain.LoadGenderAttributesUseCase
import diversity.gender.QuameTraMapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import personality.StandInRetrofit

/**
 * Job 24: the gender attributes offered for a gender come from the stand-in through the mapper,
 * which drops entries without id or name.
 */
class GenderAttributesLoadTest {

    private val standIn = StandInRetrofit()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun attributesOfTheGenderAreLoaded() = runBlocking {
        val loadGenderAttributes = LoadGenderAttributesUseCase(
            GenderAttributesRepositoryImpl(
                GenderAttributesRemoteDataSourceImpl(standIn.retrofit.create(GenderAttributesApi::class.java), QuameTraMapper(standIn.crashLogger))
            )
        )

        val attributes = (loadGenderAttributes(Gender.DIVERSE) as Result.Success).data

        assertEquals(listOf("non_binary", "genderfluid", "agender"), attributes.map { it.id })
        assertEquals(0, standIn.crashLogger.exceptions.size)
    }
}
