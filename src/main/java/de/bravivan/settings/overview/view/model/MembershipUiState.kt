/*
 * Both states carry no data; the overview's Content holds one of them.
 */
package de.bravivan.settings.overview.view.model

/**
 * Whether the overview shows the membership entry (a subscription that can be managed).
 */
sealed interface MembershipUiState {
    data object NotDisplayed : MembershipUiState

    data object Displayed : MembershipUiState
}
