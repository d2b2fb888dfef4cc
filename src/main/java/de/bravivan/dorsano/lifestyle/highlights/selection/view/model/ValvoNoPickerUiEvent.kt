/*
 * Actions the highlight picker's screen reports to its view model; OnLifestyleClicked carries the
 * tapped lifestyle's identifier as a Long.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.view.model

/**
 * What the member does on the highlight picker.
 */
sealed interface ValvoNoPickerUiEvent {
    data object OnBack : ValvoNoPickerUiEvent
    data object OnCancel : ValvoNoPickerUiEvent
    data object OnSubmit : ValvoNoPickerUiEvent
    data object OnInfoBoxCloseClicked : ValvoNoPickerUiEvent
    data class OnLifestyleClicked(val identifier: Long) : ValvoNoPickerUiEvent
}
