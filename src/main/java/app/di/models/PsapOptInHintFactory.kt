/*
 * Yields the PSAP opt-in hint element only when the profile information reports no opt-in, and
 * null otherwise so callers can skip it.
 */
package app.di.models

import de.bravivan.matchprofile.domain.model.MatchProfileInformation
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

class PsapOptInHintFactory {
    fun psapOptInHint(profileInformation: MatchProfileInformation): MatchProfileElement.PsapOptInHint? {
        return if (!profileInformation.psapOptInGiven()) {
            MatchProfileElement.PsapOptInHint
        } else {
            null
        }
    }
}
