/*
 * What the featured profile card shows; the screen draws no card until one is set.
 */
package de.bravivan.syvalio.view.model

/**
 * The profile card: a featured profile, or the error card with a retry button.
 */
sealed interface CardState {
    data class Content(val userId: String, val profileActionEnabled: Boolean) : CardState
    data object Error : CardState
}
