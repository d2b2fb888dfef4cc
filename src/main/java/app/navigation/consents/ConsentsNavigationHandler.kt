package app.navigation.consents

import consents.navigation.ConsentsNavigationEvent

/**
 * Turns a consents-screen navigation event into a move on the navigation graph.
 */
interface ConsentsNavigationHandler {
    fun handleNavigation(navigationEvent: ConsentsNavigationEvent)
}
