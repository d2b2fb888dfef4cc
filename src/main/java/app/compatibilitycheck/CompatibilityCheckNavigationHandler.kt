/*
 * Contract for reacting to compatibility check navigation events, implemented by
 * CompatibilityCheckNavigator.
 */
package app.compatibilitycheck

import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckNavigationEvent

interface CompatibilityCheckNavigationHandler {
    fun navigate(event: CompatibilityCheckNavigationEvent)
}
