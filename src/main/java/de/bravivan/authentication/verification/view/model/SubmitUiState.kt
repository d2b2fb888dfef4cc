/*
 * The three states of the code submission held in DeviceVerificationUiState.
 */
package de.bravivan.authentication.verification.view.model

/** Where the code's submission stands: not sent, being sent, or refused. */
enum class SubmitUiState {
    IDLE,
    SUBMIT,
    ERROR,
}
