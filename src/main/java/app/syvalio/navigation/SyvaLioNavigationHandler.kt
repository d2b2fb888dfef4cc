/*
 * Contract for handling a navigation event from suspending code.
 */
package app.syvalio.navigation

import de.bravivan.syvalio.view.model.SyvaLioNavigationEvent

interface SyvaLioNavigationHandler {
    suspend fun handle(event: SyvaLioNavigationEvent)
}
