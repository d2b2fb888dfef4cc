package app.syvalio.navigation

import D2.u_2

/**
 * Builds the navigation target used to show the onboarding screen.
 */
interface SyvaLioDirectionsFactory {
    fun create(): u_2
}
