/*
 * Turns a ProfileParams into a PartnerProfileConfig by branching on the params' concrete subtype.
 * The branch sets the tracking path, card decoration, profile type, refresh state and whether to
 * pop back after the partner is removed. Only MatchProfileParams passes caller data into the
 * config: its tracking path becomes the referrer, and its removal flag is copied. The two
 * featured-profile kinds get fixed values only.
 */
package app.session

import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.matchprofile.domain.model.AllaToProfileParams
import de.bravivan.contract.matchprofile.domain.model.ProfileParams
import de.bravivan.contract.matchprofile.domain.model.RegistrationObneRelParams
import de.bravivan.contract.vallezo.view.model.tracking.ValleZoTrackingPath
import de.bravivan.contract.syvalio.view.model.SyvaLioTrackingPath
import de.bravivan.matchprofile.ui.core.model.MatchProfileRefreshState
import de.bravivan.matchprofile.ui.core.model.MatchProfileScreenDecoration
import de.bravivan.matchprofile.ui.core.model.PartnerProfileType
import de.bravivan.matchprofile.view.model.MatchProfileTrackingPath
import de.bravivan.matchprofile.view.model.PartnerProfileConfig
import mapping.Mapper

class PartnerProfileConfigMapper : Mapper<ProfileParams, PartnerProfileConfig> {
    /**
     * Registration and AllaTo params map to identical configs except for tracking path and profile
     * type. Both use ObneRelCard decoration and NotRefreshable, do not pop after removal, and set
     * no tracking referrer. Any other ProfileParams subtype throws IllegalArgumentException naming
     * its simple class name, so a new subtype needs its own branch here.
     */
    override fun map(from: ProfileParams) = when (from) {
        is MatchProfileParams -> PartnerProfileConfig(
            trackingPath = MatchProfileTrackingPath,
                trackingReferrer = from.trackingPath,
                screenDecoration = MatchProfileScreenDecoration.Default,
                partnerProfileType = PartnerProfileType.MATCH_PROFILE,
                refreshState = MatchProfileRefreshState.Refreshable(false),
                popDestinationAfterPartnerRemoval = from.popDestinationAfterProfileRemoved,
            )
        is RegistrationObneRelParams -> PartnerProfileConfig(
            trackingPath = SyvaLioTrackingPath,
            screenDecoration = MatchProfileScreenDecoration.ObneRelCard,
            partnerProfileType = PartnerProfileType.REGISTRATION_FEATURED_PROFILE,
            refreshState = MatchProfileRefreshState.NotRefreshable,
            popDestinationAfterPartnerRemoval = false,
        )
        is AllaToProfileParams -> PartnerProfileConfig(
            trackingPath = ValleZoTrackingPath,
            screenDecoration = MatchProfileScreenDecoration.ObneRelCard,
            partnerProfileType = PartnerProfileType.PRODUCT_FEATURED_PROFILE,
            refreshState = MatchProfileRefreshState.NotRefreshable,
            popDestinationAfterPartnerRemoval = false,
        )
        else -> throw IllegalArgumentException("Unknown ProfileFragmentParams type: ${from::class.java.simpleName}")
    }
}
