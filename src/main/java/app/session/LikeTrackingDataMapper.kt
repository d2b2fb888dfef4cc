/*
 * Copies a like's tracking fields one-to-one into the parameters used to track the reaction
 * dialog, without renaming or transforming any value.
 */
package app.session

import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.messaging.reaction.tracking.model.ReactionDialogParamsTrackingData
import mapping.Mapper

class LikeTrackingDataMapper : Mapper<LikeTrackingData, ReactionDialogParamsTrackingData> {
    override fun map(from: LikeTrackingData): ReactionDialogParamsTrackingData {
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
