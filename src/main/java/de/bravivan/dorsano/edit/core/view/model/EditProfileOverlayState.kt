/*
 * Shared by the education and free-text editors; their retry, dismiss and navigate-up events set
 * it back to NoOverlay.
 */
package de.bravivan.dorsano.edit.core.view.model

/**
 * What an own-profile editor shows over its content: nothing, or the error of a failed save with
 * the server's status code (-1 when unknown).
 */
sealed interface EditProfileOverlayState {

    object NoOverlay : EditProfileOverlayState

    data class ShowSubmissionError(val errorMessage: String, val statusCode: Int) : EditProfileOverlayState
}
