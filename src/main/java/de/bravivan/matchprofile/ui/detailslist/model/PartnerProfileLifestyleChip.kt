/*
 * Pairs a lifestyle similarity chip with its like button state in the partner profile details
 * list.
 */
package de.bravivan.matchprofile.ui.detailslist.model

import de.bravivan.matchprofile.view.model.LikeButtonState
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel

data class PartnerProfileLifestyleChip(
    val similarity: LifestyleChipUiModel.SimilarityChip,
    val likeButtonState: LikeButtonState,
)
