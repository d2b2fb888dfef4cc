package registration2

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.device2.LocaleListProvider
import country.SelectedSignUpCountryHolder
import country.SignUpCountriesRepositoryImpl
import de.bravivan.contract.ownerlocation.domain.usecases.ClearTemporaryOwnerLocationUseCase
import de.bravivan.contract.ownerlocation.domain.usecases.StoreTemporaryOwnerLocationUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.diversity.contract.domain.IsDiversityRegistrationForCountryEnabledUseCase
import de.bravivan.diversity.contract.domain.IsGenderInfoForPersonDataEnabledUseCase
import de.bravivan.messenger.app.login.registration.country.domain.GetCountriesRegistrationCountryUseCaseImpl
import de.bravivan.messenger.app.login.registration.country.domain.GetPreSelectedCountryRegistrationCountryUseCaseImpl
import de.bravivan.messenger.app.login.registration.country.domain.GetSelectedCountryRegistrationCountryUseCaseImpl
import de.bravivan.messenger.app.login.registration.country.domain.IsCountryValidRegistrationCountryUseCaseImpl
import de.bravivan.messenger.app.login.registration.country.domain.IsValidForSelectionRegistrationCountryUseCaseImpl
import de.bravivan.messenger.app.login.registration.country.domain.SelectCountryRegistrationCountryUseCaseImpl
import de.bravivan.messenger.app.login.registration.country.domain.SignUpCountryRepositoryImpl
import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry
import de.bravivan.messenger.app.login.registration.country.view.model.NextButtonState
import de.bravivan.messenger.app.login.registration.country.view.model.RegistrationCountryUiEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import locale.provider.LocaleFactoryImpl
import login.registration.CountryLocaleFormatter
import navigation2.NavigationEvent2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import registration5.RegistrationCountryMapperImpl
import registration5.SignUpCountryToDataMapper

/**
 * Job 21: the sign-up country is preselected from the device locale, can be changed, and is kept
 * as the temporary owner location when the user goes on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de-rAT")
class RegistrationCountryViewModelTest {

    @Test
    fun countryOfTheDeviceIsPreselectedAndTheChosenOneIsSubmitted() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val selected = SelectedSignUpCountryHolder()
        val repository = SignUpCountryRepositoryImpl(SignUpCountriesRepositoryImpl(context.resources), selected)
        val stored = mutableListOf<String>()
        val tracked = mutableListOf<TrackingEvent>()
        val viewModel = RegistrationCountryViewModelImpl(
            SavedStateHandle(),
            object : StoreTemporaryOwnerLocationUseCase {
                override suspend fun invoke(country: String, language: String) { stored += "$language-$country" }
            },
            GetCountriesRegistrationCountryUseCaseImpl(repository),
            GetSelectedCountryRegistrationCountryUseCaseImpl(repository),
            SelectCountryRegistrationCountryUseCaseImpl(repository),
            object : ClearTemporaryOwnerLocationUseCase {
                override fun invoke() { stored.clear() }
            },
            IsValidForSelectionRegistrationCountryUseCaseImpl(repository),
            GetPreSelectedCountryRegistrationCountryUseCaseImpl(),
            IsCountryValidRegistrationCountryUseCaseImpl(),
            object : IsGenderInfoForPersonDataEnabledUseCase {
                override suspend fun invoke(country: String) = false
            },
            object : IsDiversityRegistrationForCountryEnabledUseCase {
                override suspend fun invoke(country: String) = false
            },
            object : TrackEventUseCase {
                override fun invoke(trackingEvent: TrackingEvent) { tracked += trackingEvent }
            },
            CountryLocaleFormatter(),
            RegistrationCountryMapperImpl(LocaleFactoryImpl()),
            LocaleListProvider(context),
            SignUpCountryToDataMapper(),
        )

        val preselected = viewModel.uiState.value.countries.single { it.isSelected }
        assertEquals("AT" to "de", preselected.country to preselected.language)
        assertEquals(NextButtonState.ENABLED, viewModel.uiState.value.nextButtonState)

        val swiss = viewModel.uiState.value.countries.first { it.country == "CH" && it.language == "fr" }
        viewModel.handleUiEvent(RegistrationCountryUiEvent.OnCountrySelected(swiss))
        assertEquals(SignUpCountry("CH", "fr"), selected.selectedCountry)

        viewModel.handleUiEvent(RegistrationCountryUiEvent.OnNextButtonClicked)
        viewModel.handleUiEvent(RegistrationCountryUiEvent.OnTransitionAnimationEnd)
        val submit = withTimeout(5_000) { viewModel.effects.first() } as NavigationEvent2.Submit
        assertEquals("CH", submit.args.country)
        assertEquals("fr", submit.args.language)
        assertEquals(listOf("fr-CH"), stored)
    }
}
