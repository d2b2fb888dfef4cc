/*
 * State of the like and skip buttons, with a loading flag.
 */
package de.bravivan.syvalio.view.model

/**
 * The footer buttons; while a like is sent they show loading.
 */
sealed interface FooterState {
    data class LikeOrSkip(val isLoading: Boolean) : FooterState
}
