package app.listeners

/**
 * Listener for handling retry actions.
 */
interface RetryListener {
    /**
     * Called when the user asks to retry.
     */
    fun onRetry()
}
