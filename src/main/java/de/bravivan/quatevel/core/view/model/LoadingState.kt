/*
 * Two stateless objects; on Loading the dialog shows a spinner instead of the button.
 */
package de.bravivan.quatevel.core.view.model

/**
 * Whether an unlock request is running.
 */
sealed interface LoadingState {
    object Loading : LoadingState
    object NotLoading : LoadingState
}
