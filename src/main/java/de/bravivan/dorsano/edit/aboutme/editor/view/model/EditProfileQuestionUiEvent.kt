/*
 * Actions of the about-me answer editor, each mapped one to one from an event of the free-text
 * screen.
 */
package de.bravivan.dorsano.edit.aboutme.editor.view.model

sealed interface EditProfileQuestionUiEvent {

    data class UpdateAnswer(val input: String) : EditProfileQuestionUiEvent

    object SaveAnswer : EditProfileQuestionUiEvent

    object NavigateUp : EditProfileQuestionUiEvent

    object RetrySubmission : EditProfileQuestionUiEvent

    object DismissOverlay : EditProfileQuestionUiEvent
}
