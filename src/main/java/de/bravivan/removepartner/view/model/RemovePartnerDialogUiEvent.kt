/*
 * Three stateless singleton events, so handlers match them by identity and carry no data.
 */
package de.bravivan.removepartner.view.model

/**
 * What the user does in the remove-partner dialog.
 */
sealed class RemovePartnerDialogUiEvent {
    object Cancel : RemovePartnerDialogUiEvent()
    object ConfirmRemove : RemovePartnerDialogUiEvent()
    object Report : RemovePartnerDialogUiEvent()
}
