/*
 * Only chiffre is written to the parcel. The three overrides are marked IgnoredOnParcel, so after
 * unparceling they are set again from their initializers: no initial action, the ValleZo tracking
 * path and no pop after removal. Equality depends only on chiffre.
 */
package de.bravivan.contract.matchprofile.domain.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.vallezo.view.model.tracking.ValleZoTrackingPath
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The profile card of the featured single profile: it opens without an initial action and stays
 * in place when the profile is removed.
 */
@Parcelize
data class AllaToProfileParams(
    override val chiffre: String,
) : ProfileParams() {
    @IgnoredOnParcel
    override val initialAction: MatchProfileInitialAction = MatchProfileInitialAction.None

    @IgnoredOnParcel
    override val trackingPath: TrackingPath = ValleZoTrackingPath

    @IgnoredOnParcel
    override val popDestinationAfterProfileRemoved: Boolean = false
}
