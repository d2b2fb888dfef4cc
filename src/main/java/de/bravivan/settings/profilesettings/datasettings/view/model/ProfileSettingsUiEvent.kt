/*
 * Every input the account settings view model reacts to, from plain clicks to the results that
 * other screens hand back.
 */
package de.bravivan.settings.profilesettings.datasettings.view.model

import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderBundle

/**
 * What happens on the account settings screen, including the results other screens hand back.
 */
sealed interface ProfileSettingsUiEvent {
    data object OnCreate : ProfileSettingsUiEvent
    data object NavigateUp : ProfileSettingsUiEvent
    data object OnDeleteAccountClicked : ProfileSettingsUiEvent
    data object OnMyGenderClicked : ProfileSettingsUiEvent
    data object OnMyEssexClicked : ProfileSettingsUiEvent
    data class OnProfileIdClicked(val profileId: String, val displayText: String) : ProfileSettingsUiEvent
    data class OnPasswordClicked(val password: String, val displayText: String) : ProfileSettingsUiEvent
    data class UpdateEssex(val essex: Essex) : ProfileSettingsUiEvent
    /**
     * Holds the same SearchGenderBundle type that SearchGenderFragment hands back under
     * "resultSearchGender".
     */
    data class UpdateSearchGender(val searchGenderBundle: SearchGenderBundle) : ProfileSettingsUiEvent
    /**
     * quameTra is nullable, so a gender can come back with no attribute; MyGalvoRaFragment hands
     * back a gender and a quameTra under separate keys.
     */
    data class UpdateMyGender(val gender: Gender, val quameTra: QuameTra?) : ProfileSettingsUiEvent
}
