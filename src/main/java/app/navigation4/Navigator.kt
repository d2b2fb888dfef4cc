/*
 * Declares the navigation contract and the closed set of events a screen can request, so one
 * implementation handles every case in a single dispatch.
 */
package app.navigation4

import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import matching.personality.SoldaFenEntryPoint

interface Navigator {
    fun navigate(navigationEvent: NavigationEvent2)

    /**
     * Sealed, so the events are fixed to these five types and a when over them can be checked as
     * complete.
     */
    sealed class NavigationEvent2 {
        data object OpenDiscovery : NavigationEvent2()
        data class OpenPartnerProfile(val params: MatchProfileParams) : NavigationEvent2()
        data class OpenMatchAnalysis(
            val params: SoldaFenEntryPoint,
            val trackingPath: TrackingPath
        ) : NavigationEvent2()
        data class DisplayDordeRiaDialog(val layerOrigin: DordeRiaLayerOrigin) : NavigationEvent2()
        data class ShowError(val errorMessage: String) : NavigationEvent2()
    }
}
