/*
 * Shows one lifestyle category's chips in a wrapping row: every similarity chip comes first, each
 * keyed by its identifier, and at most one add chip follows them. Similarity chips report clicks
 * with the group's lifestyleCategoryId. The add chip reports clicks with its own categoryId. Both
 * subsets are filtered once and cached until lifestyleChips changes.
 */
package lifestyle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import de.bravivan.dorsano.core.view.DorsaNoEvent
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel
import app.ui.lifestylechip.AddLifestyleChip
import app.ui.lifestylechip.NoSimilarityChip
import semantics.clearAndSetSemantics
import strings.ResourceIds
import app.ui.theme.SpacingTokens

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EditLifestyleChipGroup(
    lifestyleCategoryId: Long,
    lifestyleChips: List<LifestyleChipUiModel>,
    onChipClick: (DorsaNoEvent) -> Unit = {}
) {
    // Keyed on lifestyleChips, so the filter runs again only when a different list is passed. Chip
    // types other than SimilarityChip are dropped here.
    val lifestyleSimilarityChips = remember(lifestyleChips) {
        lifestyleChips.filterIsInstance<LifestyleChipUiModel.SimilarityChip>()
    }
    // Only the first add chip is kept. If there is none, this is null and no add chip is drawn.
    val addChip = remember(lifestyleChips) {
        lifestyleChips.filterIsInstance<LifestyleChipUiModel.AddLifestyleChip>().firstOrNull()
    }

    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.defaultSpacing),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.defaultSpacing)
    ) {
        // Keying on chip.identifier ties each chip's composition to its identifier rather than its
        // position, so reordering the list does not move state between chips.
        lifestyleSimilarityChips.forEach { chip ->
            key(chip.identifier) {
                NoSimilarityChip(
                    label = chip.label,
                    lifestyleIconResId = chip.lifestyleIconResId,
                    onClick = { onChipClick.invoke(DorsaNoEvent.ChipClicked(lifestyleCategoryId)) },
                    modifier = Modifier.clearAndSetSemantics {
                        // clearAndSetSemantics replaces the chip's own semantics, so accessibility
                        // services get only this label and this one click action. The action
                        // returns true to report the click as handled.
                        contentDescription = chip.label
                        // For Tap-Actions we can't use the stringResource() @Composable within this non @Composable function
                        onClick(
                            label = getString(ResourceIds.chipClickActionLabel),
                            action = {
                                onChipClick.invoke(DorsaNoEvent.ChipClicked(lifestyleCategoryId))
                                true
                            }
                        )
                    }
                )
            }
        }
        // The click below uses the add chip's own categoryId, which can differ from the
        // lifestyleCategoryId used for similarity chips.
        addChip?.let {
            AddLifestyleChip(lifestyleIconResId = it.lifestyleIconResId, backgroundColor = it.color) {
                onChipClick.invoke(DorsaNoEvent.ChipClicked(it.categoryId))
            }
        }
    }
}
