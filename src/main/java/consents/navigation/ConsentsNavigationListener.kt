/*
 * Receives navigation events raised by the consents activity.
 */
package consents.navigation

import de.bravivan.impl.consents.view.activity.model.ConsentsActivityNavigationEvent

interface ConsentsNavigationListener {
    fun onNavigationEvent(navigationEvent: ConsentsActivityNavigationEvent)
}
