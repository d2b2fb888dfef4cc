/*
 * Takes one NavigationEvent2 and carries out the matching navigation action.
 */
package app.navigation3

interface NavigationHandler {

    fun handleEvent(navigationEvent: NavigationEvent2)
}
