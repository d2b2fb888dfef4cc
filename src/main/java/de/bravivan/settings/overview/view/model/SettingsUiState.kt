/*
 * Loading carries nothing; Content wraps whether the membership entry is shown.
 */
package de.bravivan.settings.overview.view.model

/**
 * The settings overview: loading, then its content with the membership section.
 */
sealed interface SettingsUiState {
    data object Loading : SettingsUiState

    data class Content(val membershipUiState: MembershipUiState) : SettingsUiState
}
