package de.bravivan.dorsano.edit.multichoice.view.model

sealed interface EditProfileMultiChoiceUiEvent {
    data class OnItemSelected(val key: String) : EditProfileMultiChoiceUiEvent

    object SubmitDataClicked : EditProfileMultiChoiceUiEvent

    object DismissOverlay : EditProfileMultiChoiceUiEvent
}
