/*
 * Renders a single LifestyleChip for the given similarity chip model, with no extra layout.
 */
package reaction.dialog.compose

import androidx.compose.runtime.Composable
import app.ui.lifestylechip.LifestyleChip

object ReactionDialogLambda4 {
    @Composable
    fun Content(chip: de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel.SimilarityChip) {
        LifestyleChip(chip)
    }
}
