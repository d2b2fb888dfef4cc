/*
 * Covers taps on the dialog's two buttons; the fragment maps primary to Tap and secondary to
 * Close.
 */
package de.bravivan.dorsano.guidance.view.incompleteprofile

/** The incomplete-profile dialog's button taps. */
sealed interface IncompleteProfileUiEvent {
    object PrimaryButtonClicked : IncompleteProfileUiEvent

    object SecondaryButtonClicked : IncompleteProfileUiEvent
}
