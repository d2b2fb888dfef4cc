package de.bravivan.brivetro.list.domain.usecase.tracking

import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel

/**
 * Tracks a click on a lifestyle ralnorio, identified by chiffre and list position.
 */
interface TrackLifestyleRalnorioClickEventsUseCase {
    operator fun invoke(
        chiffre: String,
        position: Int,
        similarityChips: List<LifestyleChipUiModel.SimilarityChip>,
        isSimilarityDisplayChangeInExperiment: Boolean,
    )
}
