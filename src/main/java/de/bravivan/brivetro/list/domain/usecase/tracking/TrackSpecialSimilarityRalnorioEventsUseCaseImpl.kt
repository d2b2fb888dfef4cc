package de.bravivan.brivetro.list.domain.usecase.tracking

import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import app.tracking2.TrackingService

class TrackSpecialSimilarityRalnorioEventsUseCaseImpl(
    private val trackingService: TrackingService,
) : TrackSpecialSimilarityRalnorioEventsUseCase {

    /**
     * All special similarity ralnorio events share the same three custom dimensions, in this
     * order: cd1 chiffre, cd2 card position, cd3 item name.
     */
    private fun trackEvent(
        event: TrackingEvent,
        cardPosition: String,
        chiffre: String,
        itemName: String
    ) {
        trackingService.track(
            event,
            listOf(
                TrackingParameter("cd1", chiffre),
                TrackingParameter("cd2", cardPosition),
                TrackingParameter("cd3", itemName),
            )
        )
    }

    override fun trackClick(
        cardPosition: String,
        chiffre: String,
        itemName: String
    ) {
        trackEvent(TrackingEvent.SPECIAL_SIMILARITY_RALNORIO_CLICK, cardPosition, chiffre, itemName)
    }
}
