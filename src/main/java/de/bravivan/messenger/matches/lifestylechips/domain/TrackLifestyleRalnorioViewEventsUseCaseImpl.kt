/*
 * Records one SIMILARITY_RALNORIO_VIEW event, with cd1 set to the chiffre and cd2 from
 * CD2TrackingParameterFactory. This factory is a different type from the one the click use case
 * takes.
 */
package de.bravivan.messenger.matches.lifestylechips.domain

import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel
import app.tracking2.TrackingService
import app.di.providers.CD2TrackingParameterFactory

class TrackLifestyleRalnorioViewEventsUseCaseImpl(private val trackingService: TrackingService, private val cD2TrackingParameterFactory: CD2TrackingParameterFactory) :
    TrackLifestyleRalnorioViewEventsUseCase {
    /**
     * cd2 comes from createTrackingParameter, given the number of similarity chips and the
     * medium-card flag; the chips' contents are never read.
     */
    override fun invoke(chiffre: String, similarityChips: List<LifestyleChipUiModel.SimilarityChip>, isMediumSizedCard: Boolean) = trackingService.track(
        TrackingEvent.SIMILARITY_RALNORIO_VIEW,
        setOf(
            TrackingParameter("cd1", chiffre),
            cD2TrackingParameterFactory.createTrackingParameter(similarityChips.size, isMediumSizedCard)
        )
    )
}
