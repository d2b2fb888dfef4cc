/*
 * Backs the profile settings screen: OnCreate loads profile settings and then account data, and
 * createState builds one state from whatever loaded, caching the deletion URL for later clicks.
 * Clicks become one-shot effects on an unlimited channel. Gender results from other screens patch
 * the shown texts locally, while an essex choice is saved through selectEssex and triggers a full
 * reload. Loads are never cancelled, so the one that finishes last sets the state.
 */
package viewmodel

import androidx.lifecycle.viewModelScope
import app.profilesettings.gender.GenderTextMapper
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.datasettings.domain.models.DataAndSettings
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileSettings
import de.bravivan.settings.profilesettings.datasettings.domain.models.SelectEssexResult
import de.bravivan.settings.profilesettings.datasettings.domain.usecase.GetDataAndSettingsUseCase
import de.bravivan.settings.profilesettings.datasettings.domain.usecase.GetProfileSettingsUseCase
import de.bravivan.settings.profilesettings.datasettings.domain.usecase.IsSelfDeletionAvailableUseCaseImpl
import de.bravivan.settings.profilesettings.datasettings.domain.usecase.SelectEssexUseCase
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsMyAccountUiState
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsUiEvent
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsUiState
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderBundle
import effects.ProfileSettingsEffect
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.NavigationEvent2.ClipTextEvent
import profilesettings.ProfileSettingsViewModel

/**
 * Loads the account data and the gender settings when the screen is created, and turns clicks and
 * the results of the gender screens into state and one-shot effects.
 */
class ProfileSettingsViewModelImpl(
    private val getProfileSettings: GetProfileSettingsUseCase,
    private val getDataAndSettings: GetDataAndSettingsUseCase,
    private val selectEssex: SelectEssexUseCase,
    private val isSelfDeletionAvailable: IsSelfDeletionAvailableUseCaseImpl,
    private val getUserChiffre: GetUserChiffreUseCase,
    private val genderTextMapper: GenderTextMapper,
) : ProfileSettingsViewModel() {

    /**
     * Holds the default state until the first load finishes.
     */
    private val state = MutableStateFlow(ProfileSettingsUiState())
    override val uiState: StateFlow<ProfileSettingsUiState> = state.asStateFlow()

    /**
     * Unlimited, so effects sent while the screen is in the background wait for it; each reaches
     * one collector once.
     */
    private val effectChannel = Channel<ProfileSettingsEffect>(Channel.UNLIMITED)
    override val effects: Flow<ProfileSettingsEffect> = effectChannel.receiveAsFlow()

    /**
     * Written only by createState; until a load finishes, a delete click sends this initial value.
     */
    private var profileDeletionUrl: String = ""

    override fun onEvent(event: ProfileSettingsUiEvent) {
        when (event) {
            ProfileSettingsUiEvent.OnCreate -> load()
            // With UNLIMITED capacity trySend only fails on a closed channel, and nothing here
            // closes it, so the ignored results drop no effect.
            ProfileSettingsUiEvent.NavigateUp -> effectChannel.trySend(ProfileSettingsEffect.NavigateUp)
            ProfileSettingsUiEvent.OnDeleteAccountClicked ->
                effectChannel.trySend(ProfileSettingsEffect.OpenProfileDeletion(profileDeletionUrl))
            ProfileSettingsUiEvent.OnMyGenderClicked -> effectChannel.trySend(ProfileSettingsEffect.OpenMyGender)
            ProfileSettingsUiEvent.OnMyEssexClicked -> effectChannel.trySend(ProfileSettingsEffect.OpenSearchGender)
            is ProfileSettingsUiEvent.OnProfileIdClicked -> effectChannel.trySend(
                ProfileSettingsEffect.CopyText(ClipTextEvent.ClipProfileIdText(event.profileId, event.displayText))
            )
            is ProfileSettingsUiEvent.OnPasswordClicked -> effectChannel.trySend(
                ProfileSettingsEffect.CopyText(ClipTextEvent.ClipServicePasswordText(event.password, event.displayText))
            )
            is ProfileSettingsUiEvent.UpdateEssex -> updateEssex(event.essex)
            is ProfileSettingsUiEvent.UpdateSearchGender -> updateSearchGender(event.searchGenderBundle)
            is ProfileSettingsUiEvent.UpdateMyGender -> updateMyGender(event.gender)
        }
    }

    private fun load() {
        // Keeps the rest of the current state, so a reload still shows the old rows under the
        // loading flag.
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // An Error, or any result that isn't Success, becomes null instead of failing the
            // load.
            val profileSettings = (getProfileSettings() as? Result.Success)?.data
            val dataAndSettings = (getDataAndSettings() as? Result.Success)?.data
            // Replaces the whole state, so texts patched by updateSearchGender or updateMyGender
            // give way to what was loaded.
            state.value = createState(profileSettings, dataAndSettings)
        }
    }

    /**
     * What failed to load is left out: no gender row without profile settings, no password
     * without account data, no deletion without either.
     */
    private fun createState(profileSettings: ProfileSettings?, dataAndSettings: DataAndSettings?): ProfileSettingsUiState {
        // A blank chiffre counts as missing, like a blank password below.
        val profileId = getUserChiffre().takeIf { it.isNotBlank() }
        val password = dataAndSettings?.userData?.servicePassword?.takeIf { it.isNotBlank() }
        // Profile settings win; account data supplies status and URL only when profile settings
        // failed to load.
        val deletion = profileSettings?.let { it.selfDeletionStatus to it.profileDeletionUrl }
            ?: dataAndSettings?.let { it.selfDeletionStatus to it.profileDeletionUrl }
        // Refreshed on every load, so a later failure doesn't keep an older URL.
        profileDeletionUrl = deletion?.second.orEmpty()
        // A missing or unmatched gender name gives UNKNOWN, which hides the gender option below.
        val userGender = profileSettings?.userGender?.let(::toGender) ?: Gender.UNKNOWN

        return ProfileSettingsUiState(
            isLoading = false,
            myAccountUiState = if (profileId == null && password == null) {
                ProfileSettingsMyAccountUiState.NotDisplayed
            } else {
                ProfileSettingsMyAccountUiState.Displayed(profileId, password)
            },
            isDeleteMyAccountVisible = deletion?.let { isSelfDeletionAvailable(it.first, it.second) } ?: false,
            isGenderSettingOptionVisible = userGender != Gender.UNKNOWN,
            myGenderText = genderTextMapper.mapGender(userGender),
            myEssexText = profileSettings?.searchGenders.orEmpty()
                .map { genderTextMapper.mapGender(toGender(it)) }
                .filter { it.isNotEmpty() }
                .joinToString(", "),
        )
    }

    /**
     * Matches enum names ignoring case, so unknown in any casing gives UNKNOWN, and so does a name
     * with no entry.
     */
    private fun toGender(name: String): Gender =
        Gender.entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: Gender.UNKNOWN

    /**
     * The search gender chosen on the older screen is sent at once; the screen reloads to show what
     * the server stored.
     */
    private fun updateEssex(essex: Essex) {
        viewModelScope.launch {
            // A failed selection changes nothing and posts no effect; success reloads both
            // sources.
            if (selectEssex(essex) == SelectEssexResult.Success) load()
        }
    }

    private fun updateSearchGender(searchGenderBundle: SearchGenderBundle) {
        // Changes only the shown text, joining translations in bundle order; nothing is saved
        // here, and the next load replaces it.
        state.update { current ->
            current.copy(myEssexText = searchGenderBundle.searchGenders.joinToString(", ") { it.translation })
        }
    }

    private fun updateMyGender(gender: Gender) {
        // Local only, like updateSearchGender; UNKNOWN hides the gender option as it does in
        // createState.
        state.update { current ->
            current.copy(
                myGenderText = genderTextMapper.mapGender(gender),
                isGenderSettingOptionVisible = gender != Gender.UNKNOWN,
            )
        }
    }
}
