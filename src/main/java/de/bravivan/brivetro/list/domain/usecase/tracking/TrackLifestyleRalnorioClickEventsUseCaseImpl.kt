package de.bravivan.brivetro.list.domain.usecase.tracking

import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel
import app.di.providers.SimilarityTrackingParameterFactory
import app.tracking2.TrackingService

class TrackLifestyleRalnorioClickEventsUseCaseImpl(
    private val trackingService: TrackingService,
    private val cD2TrackingParameterFactory: SimilarityTrackingParameterFactory,
) : TrackLifestyleRalnorioClickEventsUseCase {

    override operator fun invoke(
        chiffre: String,
        position: Int,
        similarityChips: List<LifestyleChipUiModel.SimilarityChip>,
        isSimilarityDisplayChangeInExperiment: Boolean,
    ) {
        // The similarity parameter is built from the chip count only, not the chip contents,
        // together with the experiment flag.
        trackingService.track(
            TrackingEvent.SIMILARITY_RALNORIO_CLICK,
            listOf(
                TrackingParameter("cd1", chiffre),
                TrackingParameter("cd3", position.toString()),
                cD2TrackingParameterFactory.createTrackingParameter(similarityChips.size, isSimilarityDisplayChangeInExperiment)
            )
        )
    }
}
