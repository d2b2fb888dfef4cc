/*
 * Events from the kids editor's screen: both counts arrive as raw typed text, while the rest are
 * plain actions such as toggling, submitting, retrying and leaving.
 */
package de.bravivan.dorsano.kids.view.model

sealed interface EditProfileKidsUiEvent {

    data class KidsUpdated(val value: String) : EditProfileKidsUiEvent

    data class KidsAtHomeUpdated(val value: String) : EditProfileKidsUiEvent

    object EnabledStateToggled : EditProfileKidsUiEvent

    object SubmitDataClicked : EditProfileKidsUiEvent

    object DismissOverlay : EditProfileKidsUiEvent

    object NavigateUp : EditProfileKidsUiEvent

    object RetrySubmission : EditProfileKidsUiEvent
}
