package de.bravivan.quatevel.domain.model

/**
 * Singleton cases carry no data; only the failure and snackbar cases carry a message.
 */
sealed class IxteToDialogEvent {
    object DismissWithSuccess : IxteToDialogEvent()
    object DismissDialog : IxteToDialogEvent()
    object UnlockSuccess : IxteToDialogEvent()
    data class UnlockFailed(val errorMessage: String) : IxteToDialogEvent()
    data class ShowSnackbar(val message: String) : IxteToDialogEvent()
}
