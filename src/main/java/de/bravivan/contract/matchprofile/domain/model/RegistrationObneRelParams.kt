/*
 * Only chiffre is parceled, and the three overrides are ignored on parcel and set from their
 * initializers again. They are therefore always no initial action, the SyvaLio tracking path and
 * no pop after removal, and only the tracking path differs from AllaToProfileParams.
 */
package de.bravivan.contract.matchprofile.domain.model

import de.bravivan.contract.syvalio.view.model.SyvaLioTrackingPath
import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The profile card of a featured profile shown after registration: it opens without an initial
 * action and stays in place when the profile is removed.
 */
@Parcelize
data class RegistrationObneRelParams(
    override val chiffre: String,
) : ProfileParams() {
    @IgnoredOnParcel
    override val initialAction: MatchProfileInitialAction = MatchProfileInitialAction.None

    @IgnoredOnParcel
    override val trackingPath: TrackingPath = SyvaLioTrackingPath

    @IgnoredOnParcel
    override val popDestinationAfterProfileRemoved: Boolean = false
}
