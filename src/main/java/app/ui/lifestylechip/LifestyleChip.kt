/*
 * Adapts a similarity chip model to SimilarityChip's parameters.
 */
package app.ui.lifestylechip

import androidx.compose.runtime.Composable
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel

/** A similarity chip drawn from its model (written from the reaction dialog's `ReactionDialogLambda4`). */
@Composable
fun LifestyleChip(chip: LifestyleChipUiModel.SimilarityChip) {
    // isSelected is taken from isSimilarity, so the chip counts as selected exactly when the model
    // flags a similarity.
    SimilarityChip(
        label = chip.label,
        icon = chip.lifestyleIconResId,
        textColor = chip.color,
        backgroundColor = chip.backgroundColor,
        isSelected = chip.isSimilarity,
    )
}
