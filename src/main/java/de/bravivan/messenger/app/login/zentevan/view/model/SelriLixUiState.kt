/*
 * Two rendering modes; only the social variant carries a loading flag.
 */
package de.bravivan.messenger.app.login.zentevan.view.model

/**
 * EmailOnly while Google sign-in is off; SocialSignIn offers it and shows its progress.
 */
sealed interface SelriLixUiState {
    data object EmailOnly : SelriLixUiState
    data class SocialSignIn(val isLoading: Boolean) : SelriLixUiState
}
