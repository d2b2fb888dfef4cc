package de.bravivan.messenger.matches.lifestylechips.domain

import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel

/**
 * Tracks that a lifestyle ralnorio with the given similarity chips was seen.
 */
interface TrackLifestyleRalnorioViewEventsUseCase {
    operator fun invoke(chiffre: String, similarityChips: List<LifestyleChipUiModel.SimilarityChip>, isMediumSizedCard: Boolean)
}
