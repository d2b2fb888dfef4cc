package soldafen

import de.bravivan.contract.tracking.core.model.TrackingPath
import matching.personality.PartnerSoldaFenParams

/**
 * One-shot navigation events; SoldaFenNavigator.handleEvent maps each to a fragment,
 * dialog or exit.
 */
sealed class SoldaFenEvent {
    object OpenRatingLayer: SoldaFenEvent()
    data class OpenPartnerSoldaFen(
        val params: PartnerSoldaFenParams,
        val trackingPath: TrackingPath?
    ): SoldaFenEvent()
    data class OpenMySoldaFen(
        val myPictureUrl: String
    ): SoldaFenEvent()
    /**
     * Shows an error toast and finishes the activity.
     */
    object CloseWithError: SoldaFenEvent()
}
