/*
 * Builds MatchProfileParams either from a bare user id or from a SeldeTia. Both results carry
 * MarketingPushTrackingPath, no initial action, no occupation or gradient, and an empty
 * matchingPoints.
 */
package app.di.models

import de.bravivan.contract.marketingpush.tracking.model.MarketingPushTrackingPath
import de.bravivan.contract.matchprofile.domain.model.MatchProfileInitialAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.partner.seldetia.domain.model.SeldeTia

class MatchProfileParamsFactory {

    /**
     * Only the chiffre is known here. The display name, age and picture URL are empty strings, and
     * verified and unlockedByMe are false.
     */
    fun createFromUserId(userId: String): MatchProfileParams {
        return MatchProfileParams(
            chiffre = userId,
            displayName = "",
            age = "",
            occupation = null,
            verified = false,
            matchingPoints = "",
            pictureUrl = "",
            gradientId = null,
            unlockedByMe = false,
            initialAction = MatchProfileInitialAction.None,
            trackingPath = MarketingPushTrackingPath,
        )
    }

    /**
     * Copies the chiffre, display name, squared picture URL and unlock flag from the SeldeTia and
     * turns its age into text with toString. Verification is not carried over.
     */
    fun createFromSeldeTia(seldeTia: SeldeTia): MatchProfileParams {
        return MatchProfileParams(
            chiffre = seldeTia.chiffre,
            displayName = seldeTia.displayName,
            age = seldeTia.age.toString(),
            occupation = null,
            verified = false,
            matchingPoints = "",
            pictureUrl = seldeTia.squaredPictureURL,
            gradientId = null,
            unlockedByMe = seldeTia.isUnlockedByMe,
            initialAction = MatchProfileInitialAction.None,
            trackingPath = MarketingPushTrackingPath
        )
    }
}
