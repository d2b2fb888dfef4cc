package searchgender

import android.os.Looper
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.settings.profilesettings.searchgender.data.api.SearchGenderApi
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.GetSearchGendersUseCaseImpl
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.UpdateSearchGendersUseCaseImpl
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderNavigationEvent
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiEvent
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import personality.StandInRetrofit
import profilesettings.searchgender.mapping.SearchGenderBundleModelMapper
import profilesettings.searchgender.mapping.SearchGenderRequestMapper
import profilesettings.searchgender.mapping.SearchGenderResponseMapper
import searchgender.remote.SearchGenderRemoteDataSourceImpl
import searchgender.repository.SearchGendersRepositoryImpl
import stubs.backend.endpoints.SettingsEndpoints

/**
 * Job 49: the member adds a search gender and saves; the server keeps the choice and the previous
 * screen gets it back.
 */
@RunWith(RobolectricTestRunner::class)
class SearchGenderTest {

    private val standIn = StandInRetrofit("M000001")

    @After
    fun tearDown() = standIn.stop()

    private fun <T> await(block: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            block()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Timed out")
    }

    @Test
    fun addedGenderIsSaved() {
        val repository = SearchGendersRepositoryImpl(
            SearchGenderRemoteDataSourceImpl(
                standIn.retrofit.create(SearchGenderApi::class.java),
                SearchGenderResponseMapper(),
                SearchGenderRequestMapper(),
            )
        )
        val viewModel = SearchGenderViewModelImpl(
            GetSearchGendersUseCaseImpl(repository),
            object : TrackEventUseCase {
                override fun invoke(trackingEvent: TrackingEvent) = Unit
            },
            UpdateSearchGendersUseCaseImpl(repository),
            SearchGenderBundleModelMapper(),
        )
        val content = await { viewModel.getUiState().value as? SearchGenderUiState.Content }
        assertEquals(listOf("MALE"), content.searchGenders.filter { it.selected }.map { it.gender })

        viewModel.onUiEvent(SearchGenderUiEvent.OnGenderClicked(content.searchGenders.first { it.gender == "FEMALE" }))
        assertTrue((viewModel.getUiState().value as SearchGenderUiState.Content).submitEnabled)
        viewModel.onUiEvent(SearchGenderUiEvent.OnSubmitClicked)

        val event = await { viewModel.getNavigationEvents().value as? SearchGenderNavigationEvent.NavigateBackWithResult }
        assertEquals(listOf("MALE", "FEMALE"), event.searchGenderBundle.searchGenders.map { it.gender })
        assertEquals(listOf("MALE", "FEMALE"), SettingsEndpoints.settings(standIn.backend.store).searchGenders["M000001"])
    }
}
