/*
 * Lists the user actions the lifestyle edit stack screen reports through the callback that its
 * dialog content receives.
 */
package de.bravivan.dorsano.view.model

import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel

sealed class LifestyleEditStackUiEvent {

    /**
     * Only two variants carry data, this one the clicked chip and OnInputTextChanged the new text;
     * the rest are singleton objects.
     */
    data class OnSelectedEditLifestyleChipClicked(
        val editLifestyleChip: LifestyleChipUiModel.EditLifestyleChip
    ) : LifestyleEditStackUiEvent()

    object OnSubmitClicked : LifestyleEditStackUiEvent()

    object OnSearchFieldIconClicked : LifestyleEditStackUiEvent()

    object OnCloseSearchFieldClicked : LifestyleEditStackUiEvent()

    data class OnInputTextChanged(val inputText: String) : LifestyleEditStackUiEvent()

    object OnInputTextRemoved : LifestyleEditStackUiEvent()

    object OnCloseClicked : LifestyleEditStackUiEvent()

    object OnCloseErrorDialogClicked : LifestyleEditStackUiEvent()
}
