package de.bravivan.settings.profilesettings.datasettings.view.model

/**
 * The account settings screen: the account data to copy, whether the account can be deleted here,
 * and the texts of the member's gender and search gender.
 */
data class ProfileSettingsUiState(
    val isLoading: Boolean = true,
    val myAccountUiState: ProfileSettingsMyAccountUiState = ProfileSettingsMyAccountUiState.NotDisplayed,
    val isDeleteMyAccountVisible: Boolean = false,
    val isGenderSettingOptionVisible: Boolean = false,
    val myGenderText: String = "",
    val myEssexText: String = "",
)
