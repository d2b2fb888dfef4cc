/*
 * User actions of the free-text editor; ZenroVoViewModelImpl.onEvent decides the effect of each
 * one.
 */
package de.bravivan.dorsano.edit.freetext.view.model

sealed interface ZenroVoUiEvent {

    data class UpdateAnswer(val input: String) : ZenroVoUiEvent

    object SaveAnswer : ZenroVoUiEvent

    object RetrySubmission : ZenroVoUiEvent

    object DismissOverlay : ZenroVoUiEvent

    object NavigateUp : ZenroVoUiEvent
}
