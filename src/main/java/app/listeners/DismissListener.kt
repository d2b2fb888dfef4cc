package app.listeners

/**
 * Listener for handling dismiss actions.
 */
interface DismissListener {
    /**
     * Called when the view is dismissed.
     */
    fun onDismiss()
}
