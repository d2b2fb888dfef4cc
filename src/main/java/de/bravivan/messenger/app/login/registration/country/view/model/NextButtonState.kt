/*
 * The three states of the country step's next button, with two helpers that each test for exactly
 * one state.
 */
package de.bravivan.messenger.app.login.registration.country.view.model

/**
 * The next button: greyed out until a country is chosen, spinning while the choice is checked.
 */
enum class NextButtonState {
    ENABLED,
    DISABLED,
    LOADING,
}

fun NextButtonState.isEnabled(): Boolean = this == NextButtonState.ENABLED

fun NextButtonState.isLoading(): Boolean = this == NextButtonState.LOADING
