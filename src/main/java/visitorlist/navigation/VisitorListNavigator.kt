/*
 * Declares the closed set of navigation events the visitor list can request, and one suspending
 * entry point that carries each of them out.
 */
package visitorlist.navigation

import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import matching.personality.SoldaFenEntryPoint

interface VisitorListNavigator {
    /**
     * Sealed, so every event type is known here and a when over it can cover all of them; events
     * with no payload are objects.
     */
    sealed class NavigationEvent {
        data class DisplayDordeRiaDialog(val layerOrigin: DordeRiaLayerOrigin) : NavigationEvent()
        data class ShowError(val errorMessage: String) : NavigationEvent()
        data object LaunchPaywall : NavigationEvent()
        data object OpenUpgradeDialog : NavigationEvent()
        data object OpenAppUpdateDialog : NavigationEvent()
        data class OpenMatchAnalysis(
            val params: SoldaFenEntryPoint,
            val trackingPath: TrackingPath,
        ) :
            NavigationEvent()
        data object OpenOwnProfile : NavigationEvent()
        data class OpenPartnerProfile(val params: MatchProfileParams) : NavigationEvent()
    }

    /**
     * Suspends so a handler, such as the paywall launch, can wait on suspending work before it
     * navigates.
     */
    suspend fun navigate(event: NavigationEvent)
}
