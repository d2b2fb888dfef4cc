package errorhandling

/**
 * The text of an error that may be shown to the member as it is: a message with content, else null
 * (the caller then shows its fallback text). Written from its caller, the messaging navigator's
 * generic error dialog.
 */
fun displayableErrorMessage(message: String?): String? = message?.takeIf { it.isNotBlank() }

/** The error dialog's button only closes the dialog (written from the same caller). */
fun onErrorDialogButtonClicked() = Unit
