/*
 * Posted by the view model: Close on the close button, Submitted after a successful store.
 */
package ti

/** Where the lifestyle edit stack goes: back, with or without the category's lifestyles saved. */
sealed class LifestyleEditStackNavigationEvent {
    object Close : LifestyleEditStackNavigationEvent()

    object Submitted : LifestyleEditStackNavigationEvent()
}
