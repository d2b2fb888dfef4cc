/*
 * Lists the single-choice screen's inputs: picking an option key, saving, and closing the error
 * overlay.
 */
package de.bravivan.dorsano.edit.singlechoice.view.model

sealed interface EditProfileSingleChoiceUiEvent {
    data class OptionSelected(val key: String) : EditProfileSingleChoiceUiEvent

    object SubmitDataClicked : EditProfileSingleChoiceUiEvent

    object DismissOverlay : EditProfileSingleChoiceUiEvent
}
