/*
 * The navigation events a handler reacts to: opening the store, or dismissing.
 */
package app.navigation3

sealed class NavigationEvent2 {
    data object OpenGooglePlayStore : NavigationEvent2()
    data object Dismiss : NavigationEvent2()
}
