/*
 * Sealed UI state for the copyable account data: NotDisplayed pins both values to null, while
 * Displayed can still hold null for either one.
 */
package de.bravivan.settings.profilesettings.datasettings.view.model

/**
 * The profile ID and service password the member can copy; NotDisplayed when there is neither.
 */
sealed interface ProfileSettingsMyAccountUiState {
    val profileId: String?
    val password: String?

    data object NotDisplayed : ProfileSettingsMyAccountUiState {
        override val profileId: String? = null
        override val password: String? = null
    }

    data class Displayed(
        override val profileId: String?,
        override val password: String?,
    ) : ProfileSettingsMyAccountUiState
}
