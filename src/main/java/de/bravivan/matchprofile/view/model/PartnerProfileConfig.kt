/*
 * Bundles the settings for a partner profile screen; every field has a default, so
 * PartnerProfileConfig() alone gives the standard match profile setup.
 */
package de.bravivan.matchprofile.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.matchprofile.ui.core.model.MatchProfileRefreshState
import de.bravivan.matchprofile.ui.core.model.MatchProfileScreenDecoration
import de.bravivan.matchprofile.ui.core.model.PartnerProfileType

/**
 * Defaults: MatchProfileTrackingPath with no referrer, dialogs not suppressed, Default decoration,
 * MATCH_PROFILE type, Refreshable(false), and no pop after partner removal.
 */
data class PartnerProfileConfig(
    val trackingPath: TrackingPath = MatchProfileTrackingPath,
    val trackingReferrer: TrackingPath? = null,
    val shouldSuppressDialogs: Boolean = false,
    val screenDecoration: MatchProfileScreenDecoration = MatchProfileScreenDecoration.Default,
    val partnerProfileType: PartnerProfileType = PartnerProfileType.MATCH_PROFILE,
    val refreshState: MatchProfileRefreshState = MatchProfileRefreshState.Refreshable(false),
    val popDestinationAfterPartnerRemoval: Boolean = false
)
