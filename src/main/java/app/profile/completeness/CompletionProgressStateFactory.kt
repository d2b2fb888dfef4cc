/*
 * Maps a profile's completeness percentage to a progress state made of a 0 to 1 fraction, a
 * message chosen by threshold, and an empty-state flag that also depends on premium membership.
 */
package app.profile.completeness

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.completeness.view.model.CompletionProgressState
import resources.ResourceIds

class CompletionProgressStateFactory(
    private val isUserPremiumMember: IsUserPremiumMemberUseCase
) {

    fun toProgressState(profileInformation: ProfileInformation): CompletionProgressState {
        // Thresholds are tested in ascending order and the first match wins, so 65 fails the first
        // test and passes the second, giving the low message, while 90 or more gets the high one.
        val completionStringResourceId = when {
            profileInformation.completeness < 50.0f -> ResourceIds.completenessVeryLow
            profileInformation.completeness < 70.0f -> ResourceIds.completenessLow
            profileInformation.completeness < 90.0f -> ResourceIds.completenessMedium
            else -> ResourceIds.completenessHigh
        }
        // Not clamped, so 65 becomes 0.65 and any value outside 0 to 100 passes straight through.
        val progress = profileInformation.completeness / 100f
        // The premium use case is invoked on every call before completeness is checked, and only
        // non-premium users below 50 get the empty state.
        val shouldDisplayEmptyState =
            isUserPremiumMember().not() && profileInformation.completeness < 50.0f

        return CompletionProgressState(progress, completionStringResourceId, shouldDisplayEmptyState)
    }
}
