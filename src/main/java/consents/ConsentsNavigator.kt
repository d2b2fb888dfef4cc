/*
 * Declares one suspending entry point that turns a consents navigation event into navigation.
 */
package consents

import de.bravivan.impl.consents.view.model.ConsentsNavigationEvent

interface ConsentsNavigator {
    suspend fun navigate(event: ConsentsNavigationEvent)
}
