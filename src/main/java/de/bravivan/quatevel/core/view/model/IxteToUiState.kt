/*
 * A closed set of dialog states: Content carries the count and the loading flag, while the success
 * state holds no data.
 */
package de.bravivan.quatevel.core.view.model

/**
 * Content shows the unlocks left and the unlock button; the success content plays the unlock
 * animation.
 */
sealed interface IxteToUiState {
    data class Content(
        val selectedAmount: Int,
        val loadingState: LoadingState,
    ) : IxteToUiState

    object IxteToSuccessContent : IxteToUiState
}
