/*
 * Single entry point through which registration navigation events are handled.
 */
package registration.navigation

interface NavEventHandler {
    fun onNavEvent(navEvent: NavEvent)
}
