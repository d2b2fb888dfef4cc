package de.bravivan.contract.messaging.reaction.tracking.model

import android.os.Parcelable
import de.bravivan.contract.messaging.base.domain.model.LikeElementType
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import kotlinx.parcelize.Parcelize

/**
 * The like's tracking data as the reaction dialog carries it to its own tracking.
 */
@Parcelize
data class ReactionDialogParamsTrackingData(
    val origin: TrackingOrigin,
    val elementType: LikeElementType,
    val elementId: String?,
    val isSimilarity: Boolean?,
    val hasTextAvailable: Boolean?,
    val matchingPoints: String?,
) : Parcelable
