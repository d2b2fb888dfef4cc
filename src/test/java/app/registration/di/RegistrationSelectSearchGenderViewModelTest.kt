package app.registration.di

import app.dispatch.PaletteProvider
import app.registration.mygender.GenderToButtonMapper
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Gender
import de.bravivan.core.models.Result
import de.bravivan.diversity.contract.domain.IsDiversityRegistrationForCountryEnabledUseCase
import de.bravivan.messenger.app.login.registration.searchgender.view.model.RegistrationSelectSearchGenderUiEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import login.registration.CountryLocaleFormatter
import login.registration.navigation.RegistrationSelectSearchGenderNavigationEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 23: the genders searched for at registration are written into the sign-up data, and a user
 * without consent goes to the default next step.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationSelectSearchGenderViewModelTest {

    @Test
    fun pickedSearchGendersGoOnWithTheSignUpData() = runBlocking {
        val signUpData = SignUpData().apply { country = "AT"; language = "de" }
        val viewModel = RegistrationSelectSearchGenderViewModelImpl(
            signUpData,
            TranslatedSearchGenderStringProvider(object : Translator {
                override fun getTranslation(resourceId: Int, vararg args: Any) = "text $resourceId"
                override fun getTranslationOrFallback(resourceId: Int, resourceIdFallback: Int, vararg args: Any) = ""
                override fun getTranslationOrFallback(resourceId: Int, fallback: String, vararg args: Any) = fallback
                override fun getTranslationOrFallback(key: String, fallback: String, vararg args: Any) = fallback
                override fun formatTranslatedStringOrIgnore(string: String, vararg args: Any) = string
            }),
            GenderToButtonMapper(),
            object : TrackEventUseCase {
                override fun invoke(trackingEvent: TrackingEvent) = Unit
            },
            object : HasUserConsentUseCase {
                override suspend fun invoke() = Result.Success(false)
            },
            object : PaletteProvider {
                override fun getPrimary() = Dispatchers.Unconfined
                override fun getSecondary() = Dispatchers.Unconfined
                override fun getAccent() = Dispatchers.Unconfined
                override fun getBackground() = Dispatchers.Unconfined
            },
            object : IsFeatureEnabledUseCase {
                override suspend fun invoke(toggle: Toggle) = false
            },
            object : IsDiversityRegistrationForCountryEnabledUseCase {
                override suspend fun invoke(country: String) = false
            },
            CountryLocaleFormatter(),
        )
        assertEquals(listOf(Gender.MALE, Gender.FEMALE), viewModel.uiState.value.searchGenders.keys.toList())

        viewModel.onUiEvent(RegistrationSelectSearchGenderUiEvent.OnSearchGenderSelected(Gender.FEMALE))
        viewModel.onUiEvent(RegistrationSelectSearchGenderUiEvent.OnSearchGenderSelected(Gender.MALE))
        viewModel.onUiEvent(RegistrationSelectSearchGenderUiEvent.OnSearchGenderSelected(Gender.FEMALE))
        viewModel.onUiEvent(RegistrationSelectSearchGenderUiEvent.OnNextButtonClicked)
        val next = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.navigationFlow.first() } }
        viewModel.onUiEvent(RegistrationSelectSearchGenderUiEvent.OnAnimationFinished)

        assertEquals(RegistrationSelectSearchGenderNavigationEvent.NavigateToDefault(signUpData), next.await())
        assertEquals(listOf("MALE"), signUpData.searchGenders)
    }
}
