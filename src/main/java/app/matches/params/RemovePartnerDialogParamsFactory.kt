/*
 * Builds the remove-partner dialog's params from a card's match info and the caller's tracking
 * origin.
 */
package app.matches.params

import de.bravivan.brivetro.list.view.model.MatchInfo
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingOrigin

/** The remove-partner dialog's params for a suggestion card's match info. */
class RemovePartnerDialogParamsFactory {
    /**
     * The arguments are positional (chiffre, display name, unlocked flag, image URL, origin) and
     * must keep the constructor's order.
     */
    fun create(matchInfo: MatchInfo, trackingOrigin: TrackingOrigin) =
        RemovePartnerDialogParams(
            matchInfo.chiffre,
            matchInfo.displayName,
            matchInfo.isUnlockedByUser,
            matchInfo.profileImageUrl,
            trackingOrigin
        )
}
