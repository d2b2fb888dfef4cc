/*
 * Closed set of one-off navigation requests the view model sends to the screen. All are singletons
 * except the photo layer, which carries both first names and the tracking page it opened from.
 */
package de.bravivan.vallezo.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath

sealed interface ValleZoNavigationEvent {
    data object BackPressed : ValleZoNavigationEvent
    data object NavigateToDiscovery : ValleZoNavigationEvent
    data object OpenSearchSettings : ValleZoNavigationEvent
    data object SearchSettingsChanged : ValleZoNavigationEvent

    /** The "photo needed to contact" layer, naming the member and the partner. */
    data class ShowCysaLioActiveLayer(
        val userFirstName: String,
        val partnerFirstName: String,
        val sourcePage: TrackingPath,
    ) : ValleZoNavigationEvent
}
