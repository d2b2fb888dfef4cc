/*
 * The two user actions a removal dialog reports: confirm with a chiffre, or cancel.
 */
package de.bravivan.matchrequest.remove.view.model

sealed class RemovePartnerDialogUiEvent {
    data class ConfirmRemove(val chiffre: String) : RemovePartnerDialogUiEvent()
    object Cancel : RemovePartnerDialogUiEvent()
}
