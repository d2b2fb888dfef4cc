/*
 * Every action the education screen sends to EducationViewModelImpl.onEvent.
 */
package de.bravivan.dorsano.edit.education.view.model

sealed interface EducationUiEvent {

    /** A degree was chosen by its key; choosing the selected one again clears it. */
    data class DegreeSelected(val key: String) : EducationUiEvent

    /** A title was chosen by its key; choosing the selected one again clears it. */
    data class TitleSelected(val key: String) : EducationUiEvent

    object SubmitDataClicked : EducationUiEvent

    /**
     * Clears the error overlay, then submits again.
     */
    object RetrySubmission : EducationUiEvent

    object DismissOverlay : EducationUiEvent

    /**
     * Leaves the editor without saving.
     */
    object NavigateUp : EducationUiEvent
}
