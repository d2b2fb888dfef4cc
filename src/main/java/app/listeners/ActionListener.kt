package app.listeners

/**
 * SAM Interface for triggering a generic action event
 * without payload.
 */
fun interface ActionListener {
    /**
     * Called once per triggered action.
     */
    fun onAction()
}
