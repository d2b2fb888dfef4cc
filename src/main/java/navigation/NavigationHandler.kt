/*
 * Single entry point that turns a NavigationAction into its side effect.
 */
package navigation

interface NavigationHandler {
    fun handleNavigationEvent(navigationEvent: NavigationEvent2.NavigationAction)
}
