/*
 * Records one SIMILARITY_RALNORIO_CLICK event through the tracking service, with cd1 set to the
 * chiffre and cd2 built by Cd2TrackingParameterFactory. The chip list is read only for its size.
 */
package de.bravivan.messenger.matches.lifestylechips.domain

import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel
import app.tracking2.TrackingService
import trackingparameter.Cd2TrackingParameterFactory

class TrackLifestyleRalnorioClickEventsUseCaseImpl(private val trackingService: TrackingService, private val cD2TrackingParameterFactory: Cd2TrackingParameterFactory) :
    TrackLifestyleRalnorioClickEventsUseCase {
    /**
     * The expression body returns whatever track returns. cd2 depends only on how many similarity
     * chips there are and whether the card is medium sized.
     */
    override fun invoke(chiffre: String, similarityChips: List<LifestyleChipUiModel.SimilarityChip>, isMediumSizedCard: Boolean) = trackingService.track(
        TrackingEvent.SIMILARITY_RALNORIO_CLICK,
        setOf(
            TrackingParameter("cd1", chiffre),
            cD2TrackingParameterFactory.create(similarityChips.size, isMediumSizedCard)
        )
    )
}
