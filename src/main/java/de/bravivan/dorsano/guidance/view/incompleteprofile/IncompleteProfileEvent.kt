/*
 * Lists what the incomplete-profile layer reports to its view model: shown, primary tap and close.
 */
package de.bravivan.dorsano.guidance.view.incompleteprofile

sealed interface IncompleteProfileEvent {

    object View : IncompleteProfileEvent

    object Tap : IncompleteProfileEvent

    object Close : IncompleteProfileEvent
}
