/*
 * Exposes four composable lambdas that delegate to the ReactionDialogLambda objects; lambda2 and
 * lambda3 pass their slot content through, and lambda4 passes a similarity chip.
 */
package reaction.dialog.compose

import androidx.compose.runtime.Composable
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel

object ReactionDialogComposables {
    val lambda1: @Composable () -> Unit = { ReactionDialogLambda1.Content() }
    val lambda2: @Composable (@Composable () -> Unit) -> Unit = { ReactionDialogLambda2.Content(it) }
    val lambda3: @Composable (@Composable () -> Unit) -> Unit = { ReactionDialogLambda3.Content(it) }
    val lambda4: @Composable (LifestyleChipUiModel.SimilarityChip) -> Unit = { chip -> ReactionDialogLambda4.Content(chip) }
}
