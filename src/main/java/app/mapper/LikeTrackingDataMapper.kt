/*
 * Copies six like-tracking fields one-to-one into reaction dialog tracking parameters, with no
 * renaming of values or conversion.
 */
package app.mapper

import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.messaging.reaction.tracking.model.ReactionDialogParamsTrackingData
import mapper.Mapper

class LikeTrackingDataMapper : Mapper<LikeTrackingData, ReactionDialogParamsTrackingData> {

    override fun map(from: LikeTrackingData): ReactionDialogParamsTrackingData {
        // Fields are passed by name unchanged, so a field added to either model must be wired here
        // by hand.
        return ReactionDialogParamsTrackingData(
            origin = from.origin,
            elementType = from.elementType,
            elementId = from.elementId,
            isSimilarity = from.isSimilarity,
            hasTextAvailable = from.hasTextAvailable,
            matchingPoints = from.matchingPoints
        )
    }
}
