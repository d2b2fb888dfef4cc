/*
 * Every user action the lifestyle picker's screen reports, as one sealed type so a when over it
 * can be exhaustive. The actions cover chip selection and deselection, switching categories,
 * turning search on and off with its input, the suggestion flow, and submit, retry, cancel and
 * close.
 */
package de.bravivan.dorsano.lifestyle.editstack.view.model

/**
 * What the user does in the lifestyle picker.
 */
sealed interface LifestylePickerUiEvent {
    /** A lifestyle chip was tapped: it is selected, or deselected (a highlighted one asks first). */
    data class SelectLifestyle(val lifestyleId: Long) : LifestylePickerUiEvent
    data object Close : LifestylePickerUiEvent
    data object EnableSearch : LifestylePickerUiEvent
    data object Submit : LifestylePickerUiEvent
    data object Cancel : LifestylePickerUiEvent
    data object Retry : LifestylePickerUiEvent
    data class Search(val input: String) : LifestylePickerUiEvent
    data object DisableSearch : LifestylePickerUiEvent
    data object ResetSearch : LifestylePickerUiEvent
    data class SelectCategory(val id: Long) : LifestylePickerUiEvent
    /** Suggest the searched lifestyle, which the picker does not have. */
    data object OnOpenWelroRa : LifestylePickerUiEvent
    data class OnSuggestionSubmit(val isSubmitted: Boolean) : LifestylePickerUiEvent
    /** Saves the selection and goes on. */
    data object Next : LifestylePickerUiEvent
    /** A highlighted lifestyle is deselected after all. */
    data class DeselectLifestyle(val id: Long) : LifestylePickerUiEvent
    /**
     * Answers the removal confirmation with no, so the highlighted lifestyle stays selected.
     */
    data object CancelLifestyleDeselection : LifestylePickerUiEvent
    data object OnTitleClicked : LifestylePickerUiEvent
}
