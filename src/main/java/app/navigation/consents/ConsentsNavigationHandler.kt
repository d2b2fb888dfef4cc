/*
 * Declares the one entry point that turns a consents navigation event into navigation.
 */
package app.navigation.consents

import de.bravivan.impl.consents.view.model.ConsentsNavigationEvent

interface ConsentsNavigationHandler {
    fun handleNavigation(navigationEvent: ConsentsNavigationEvent)
}
