/*
 * Lists the multiple-choice screen's inputs: toggling a choice key, editing the own answer,
 * saving, retrying a failed save, leaving without saving and closing the error overlay.
 */
package de.bravivan.dorsano.edit.multichoice.view.model

sealed interface EditProfileMultiChoiceUiEvent {
    data class OnItemSelected(val key: String) : EditProfileMultiChoiceUiEvent

    data class OnFreetextChanged(val text: String) : EditProfileMultiChoiceUiEvent

    object SaveAndClose : EditProfileMultiChoiceUiEvent

    object RetrySubmission : EditProfileMultiChoiceUiEvent

    object NavigateUp : EditProfileMultiChoiceUiEvent

    object DismissOverlay : EditProfileMultiChoiceUiEvent
}
