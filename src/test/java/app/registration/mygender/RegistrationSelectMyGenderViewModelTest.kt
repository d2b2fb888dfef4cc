package app.registration.mygender

import app.registration.SearchGenderEvent
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Gender
import de.bravivan.diversity.contract.domain.IsDiversityRegistrationForCountryEnabledUseCase
import de.bravivan.diversity.contract.domain.IsGenderInfoForPersonDataEnabledUseCase
import de.bravivan.messenger.app.login.registration.mygender.view.model.RegistrationSelectMyGenderAttributesVisibility
import de.bravivan.messenger.app.login.registration.mygender.view.model.RegistrationSelectMyGenderUiEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import login.registration.CountryLocaleFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 22: the own gender at registration; non-binary is offered where the country has diversity
 * registration, and the choice goes on in the sign-up data.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationSelectMyGenderViewModelTest {

    private val translator = object : Translator {
        override fun getTranslation(resourceId: Int, vararg args: Any) = "text $resourceId"
        override fun getTranslationOrFallback(resourceId: Int, resourceIdFallback: Int, vararg args: Any) = ""
        override fun getTranslationOrFallback(resourceId: Int, fallback: String, vararg args: Any) = fallback
        override fun getTranslationOrFallback(key: String, fallback: String, vararg args: Any) = fallback
        override fun formatTranslatedStringOrIgnore(string: String, vararg args: Any) = string
    }

    @Test
    fun chosenGenderAndProfileFlagGoOnToTheSearchGenderStep() = runBlocking {
        val checked = mutableListOf<String>()
        val signUpData = SignUpData().apply { country = "DE"; language = "de" }
        val viewModel = RegistrationSelectMyGenderViewModelImpl(
            signUpData,
            TranslatedUserGenderFormatter(translator),
            translator,
            object : TrackEventUseCase {
                override fun invoke(trackingEvent: TrackingEvent) = Unit
            },
            GenderToButtonMapper(),
            object : IsGenderInfoForPersonDataEnabledUseCase {
                override suspend fun invoke(country: String) = false
            },
            object : IsDiversityRegistrationForCountryEnabledUseCase {
                override suspend fun invoke(country: String) = true.also { checked += country }
            },
            CountryLocaleFormatter(),
        )

        assertEquals(listOf("de-DE"), checked)
        assertEquals(listOf(Gender.MALE, Gender.FEMALE, Gender.DIVERSE), viewModel.uiState.value.genderOptions.keys.toList())
        assertEquals(RegistrationSelectMyGenderAttributesVisibility.ATTRIBUTES, viewModel.uiState.value.attributesVisibility)

        viewModel.onEvent(RegistrationSelectMyGenderUiEvent.OnGenderSelected(Gender.DIVERSE))
        viewModel.onEvent(RegistrationSelectMyGenderUiEvent.OnShowGenderInProfileClicked(true))
        viewModel.onEvent(RegistrationSelectMyGenderUiEvent.OnNextButtonClicked)
        val effect = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.effects.first() } }
        viewModel.onEvent(RegistrationSelectMyGenderUiEvent.OnAnimationFinished)

        assertEquals(SearchGenderEvent.OpenSelectSearchGender(signUpData), effect.await())
        assertEquals("DIVERSE", signUpData.mysex)
        assertEquals(true, signUpData.showGenderInProfile)
    }
}
