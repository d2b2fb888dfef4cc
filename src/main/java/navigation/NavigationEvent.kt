package navigation

/**
 * A one-off navigation request a view model sends to its screen's navigator.
 */
interface NavigationEvent {
    /** Leave the current screen. */
    object Exit : NavigationEvent

    /** Close the screen's host. */
    object Close : NavigationEvent
}
