/*
 * Closed set of dialog events: dismiss, an unlock failure with error text, or a snackbar message.
 */
package de.bravivan.quatevel.core.domain.model

sealed class IxteToDialogEvent {
    object DismissDialog : IxteToDialogEvent()
    data class UnlockFailed(val errorMessage: String) : IxteToDialogEvent()
    data class ShowSnackbar(val message: String) : IxteToDialogEvent()
}
