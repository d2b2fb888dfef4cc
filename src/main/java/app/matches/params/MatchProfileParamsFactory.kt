/*
 * Copies a suggestion card's match info into the params the partner profile opens with, adding the
 * caller's initial action and tracking path.
 */
package app.matches.params

import de.bravivan.brivetro.list.view.model.MatchInfo
import de.bravivan.contract.matchprofile.domain.model.MatchProfileInitialAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.tracking.core.model.TrackingPath

/** The partner profile's params for a suggestion card's match info. */
class MatchProfileParamsFactory {
    /**
     * Some field names differ between the two types: isVerified becomes verified, profileImageUrl
     * becomes pictureUrl and isUnlockedByUser becomes unlockedByMe. gradientId is always null
     * here.
     */
    fun create(matchInfo: MatchInfo, initialAction: MatchProfileInitialAction, trackingPath: TrackingPath) =
        MatchProfileParams(
            chiffre = matchInfo.chiffre,
            displayName = matchInfo.displayName,
            age = matchInfo.age,
            occupation = matchInfo.occupation,
            verified = matchInfo.isVerified,
            matchingPoints = matchInfo.matchingPoints,
            pictureUrl = matchInfo.profileImageUrl,
            gradientId = null,
            unlockedByMe = matchInfo.isUnlockedByUser,
            initialAction = initialAction,
            trackingPath = trackingPath
        )
}
