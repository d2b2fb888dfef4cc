package viewmodel

import android.os.Looper
import app.profilesettings.gender.TranslatedGenderTextMapper
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.settings.profilesettings.datasettings.data.api.DataAndSettingsApi
import de.bravivan.settings.profilesettings.datasettings.data.api.ProfileSettingsApi
import de.bravivan.settings.profilesettings.datasettings.data.api.SelectEssexApi
import de.bravivan.settings.profilesettings.datasettings.data.repository.DataAndSettingsRepositoryImpl
import de.bravivan.settings.profilesettings.datasettings.data.repository.ProfileSettingsRepositoryImpl
import de.bravivan.settings.profilesettings.datasettings.domain.mapper.EssexToSearchGenderMapper
import de.bravivan.settings.profilesettings.datasettings.domain.mapper.SearchGenderToEssexMapper
import de.bravivan.settings.profilesettings.datasettings.domain.usecase.GetDataAndSettingsUseCase
import de.bravivan.settings.profilesettings.datasettings.domain.usecase.GetProfileSettingsUseCase
import de.bravivan.settings.profilesettings.datasettings.domain.usecase.IsSelfDeletionAvailableUseCaseImpl
import de.bravivan.settings.profilesettings.datasettings.domain.usecase.SelectEssexUseCase
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsMyAccountUiState
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsUiEvent
import effects.ProfileSettingsEffect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navigation.NavigationEvent2.ClipTextEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import personality.StandInRetrofit
import profilesettings.mapper.DataAndSettingsMapper
import profilesettings.mapper.ProfileDeletionUrlMapper
import profilesettings.mapper.ProfileSettingsMapper
import profilesettings.mapper.SelfDeletionStatusMapper
import stubs.backend.endpoints.SettingsEndpoints

/**
 * Jobs 117 and 119: the account settings show the profile ID, the service password to copy and
 * the member's genders; deleting the account opens the server's deletion page; a new search
 * gender reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest {

    private val standIn = StandInRetrofit("M000001")

    @After
    fun tearDown() = standIn.stop()

    private val translator = object : Translator {
        override fun getTranslation(resourceId: Int, vararg args: Any) = "gender-$resourceId"
        override fun getTranslationOrFallback(resourceId: Int, resourceIdFallback: Int, vararg args: Any) = ""
        override fun getTranslationOrFallback(resourceId: Int, fallback: String, vararg args: Any) = fallback
        override fun getTranslationOrFallback(key: String, fallback: String, vararg args: Any) = fallback
        override fun formatTranslatedStringOrIgnore(string: String, vararg args: Any) = string
    }

    private fun viewModel(): ProfileSettingsViewModelImpl {
        val dataAndSettings = DataAndSettingsRepositoryImpl(
            standIn.retrofit.create(DataAndSettingsApi::class.java),
            standIn.retrofit.create(SelectEssexApi::class.java),
            DataAndSettingsMapper(SearchGenderToEssexMapper(), SelfDeletionStatusMapper(), ProfileDeletionUrlMapper()),
        )
        return ProfileSettingsViewModelImpl(
            GetProfileSettingsUseCase(
                ProfileSettingsRepositoryImpl(
                    standIn.retrofit.create(ProfileSettingsApi::class.java),
                    ProfileSettingsMapper(SelfDeletionStatusMapper(), ProfileDeletionUrlMapper()),
                )
            ),
            GetDataAndSettingsUseCase(dataAndSettings),
            SelectEssexUseCase(dataAndSettings, EssexToSearchGenderMapper()),
            IsSelfDeletionAvailableUseCaseImpl(),
            object : GetUserChiffreUseCase {
                override fun invoke() = "M000001"
            },
            TranslatedGenderTextMapper(translator),
        )
    }

    private fun <T> await(block: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            block()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Timed out")
    }

    @Test
    fun accountDataIsShownAndDeletionOpensTheServersPage() {
        val viewModel = viewModel()
        viewModel.onEvent(ProfileSettingsUiEvent.OnCreate)

        val state = await { viewModel.uiState.value.takeIf { !it.isLoading } }
        assertEquals(ProfileSettingsMyAccountUiState.Displayed("M000001", "SP-M000001"), state.myAccountUiState)
        assertTrue(state.isDeleteMyAccountVisible)
        assertTrue(state.isGenderSettingOptionVisible)

        viewModel.onEvent(ProfileSettingsUiEvent.OnPasswordClicked("SP-M000001", "Password"))
        viewModel.onEvent(ProfileSettingsUiEvent.OnDeleteAccountClicked)
        val effects = runBlocking { listOf(viewModel.effects.first(), viewModel.effects.first()) }
        assertEquals(
            listOf(
                ProfileSettingsEffect.CopyText(ClipTextEvent.ClipServicePasswordText("SP-M000001", "Password")),
                ProfileSettingsEffect.OpenProfileDeletion(SettingsEndpoints.PROFILE_DELETION_URL),
            ),
            effects
        )

        viewModel.onEvent(ProfileSettingsUiEvent.UpdateEssex(Essex.FEMALE))
        await { standIn.backend.store.member("M000001")!!.essex.takeIf { it == "FEMALE" } }
    }
}
