/*
 * Builds the messaging sheet's params from a partner suggestion, plus the caller's tracking origin
 * and initial action.
 */
package app.matches.params

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.messaging.sheet.model.MessagingSheetInitialAction
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.tracking.core.model.TrackingOrigin

/** The messaging sheet's params for a suggestion. */
class MessagingBottomSheetParamsFactory {
    /**
     * The arguments are positional, so their order must follow the params' constructor. A null
     * display name becomes an empty string.
     */
    fun create(suggestion: PartnerSuggestion, trackingOrigin: TrackingOrigin, initialAction: MessagingSheetInitialAction) =
        MessagingSheetParams(
            suggestion.chiffre,
            suggestion.displayName.orEmpty(),
            suggestion.profileImageUrl,
            suggestion.isUnlockedByMe,
            trackingOrigin,
            initialAction
        )
}
