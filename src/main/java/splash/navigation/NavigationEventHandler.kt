/*
 * Single entry point that turns a NavigationEvent into an actual navigation.
 */
package splash.navigation

interface NavigationEventHandler {
    fun handle(event: NavigationEvent)
}
