/*
 * States the consent screen renders. Only FirstTimeConsent and ConsentDetails produce the banner,
 * and their isRejectAllButtonEnabled flag decides whether it offers reject-all.
 */
package de.bravivan.impl.consents.view.model

sealed interface ConsentUiState {
    /** Nothing to show (yet). */
    data object Idle : ConsentUiState

    /** The consent state could not be read. */
    data object Error : ConsentUiState

    /** The user answers the consents for the first time: the first layer. */
    data class FirstTimeConsent(val isRejectAllButtonEnabled: Boolean) : ConsentUiState

    /** The user has answered before: the details to change them. */
    data class ConsentDetails(
        val isRejectAllButtonEnabled: Boolean,
        val isBackButtonEnabled: Boolean,
    ) : ConsentUiState
}
