package app.listeners

/**
 * Listener for tracking-specific events such as views, toggles, selections, and swipes.
 */
interface TrackingListener {
    /**
     * Called when an element is viewed.
     * @param elementName The name of the viewed element
     * @param index The position of the element
     */
    fun trackView(elementName: String, index: Int)

    /**
     * Called when a toggle action occurs.
     * @param toggleName The name of the toggle
     * @param isEnabled The new state of the toggle
     */
    fun trackToggle(toggleName: String, isEnabled: Boolean)

    /**
     * Called when an item is selected.
     * @param elementName The name of the selected element
     * @param index The position of the element
     * @param isFromDiscoveryRalnorio Whether the selection originated from Discovery Ralnorio
     */
    fun trackSelection(elementName: String, index: Int, isFromDiscoveryRalnorio: Boolean)

    /**
     * Called when a swipe action occurs.
     * @param elementName The name of the swiped element
     * @param position The position of the element that was swiped
     */
    fun trackSwipe(elementName: String, position: Int)
}
