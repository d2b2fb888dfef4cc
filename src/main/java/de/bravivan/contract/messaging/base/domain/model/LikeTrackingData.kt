/*
 * Carries the details of a like for tracking, exposing its enum and optional flags as strings.
 */
package de.bravivan.contract.messaging.base.domain.model

import de.bravivan.contract.tracking.core.model.TrackingOrigin
import format.textModeLabel
import format.yesNoLabel

data class LikeTrackingData(
    val origin: TrackingOrigin,
    val elementType: LikeElementType,
    val elementId: String? = null,
    val isSimilarity: Boolean? = null,
    val hasTextAvailable: Boolean? = null,
    val matchingPoints: String? = null,
) {
    /**
     * The constant's name, so SONG gives "SONG".
     */
    val elementTypeValue: String
        get() = elementType.name

    /**
     * Null when hasTextAvailable is null, otherwise the Boolean's textModeLabel.
     */
    val hasTextAvailableValue: String?
        get() = hasTextAvailable?.textModeLabel

    val isSimilarityValue: String?
        get() = isSimilarity?.yesNoLabel

}
