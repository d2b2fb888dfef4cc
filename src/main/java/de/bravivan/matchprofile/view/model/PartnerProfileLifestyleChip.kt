/*
 * Pairs a similarity lifestyle chip with the state of its like button.
 */
package de.bravivan.matchprofile.view.model

import de.bravivan.matchprofile.view.model.LikeButtonState
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel

data class PartnerProfileLifestyleChip(
    val chip: LifestyleChipUiModel.SimilarityChip,
    val likeState: LikeButtonState
)
