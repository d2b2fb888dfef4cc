/*
 * Renders a row of lifestyle chips as Compose content inside a match card view. initialize
 * inflates the card layout, and bind sets the content through whenBound, showing only the chips
 * whose similarity flag agrees with the element's type. Chip taps and the expander are forwarded
 * to the lifestyles listener with the current adapter position.
 */
package brivetro.viewholder

import app.matchlist.LifestylesRalnorioListener
import app.ui.binding.LifestylesBinding
import app.ui.card.ProfileMatchCardView
import app.ui.theme.DlsTheme
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import de.bravivan.brivetro.list.view.model.zenvevex.LifestylesRalnorio
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel
import brivetro.compose.LifestylesComposable

class LifestylesViewHolder(
    private val cell: ProfileMatchCardView,
    private val lifestyleRalnorioListener: LifestylesRalnorioListener,
) : BaseViewHolder<LifestylesRalnorio>(cell) {

    override fun initialize() {
        cell.inflateLayout()
    }

    override fun bind(element: LifestylesRalnorio) {
        cell.whenBound { binding -> bindContent(element, binding) }
    }

    private fun bindContent(element: LifestylesRalnorio, binding: LifestylesBinding) {
        binding.composeView.setContent {
            DlsTheme {
                LifestylesComposable(
                    isSimilarityType = element.isSimilarityType,
                    chipModels = chipsFor(element),
                    onChipClicked = { id ->
                        lifestyleRalnorioListener.onLifestyleSelected(element, id, absoluteAdapterPosition)
                    },
                    onExpanderClicked = {
                        lifestyleRalnorioListener.onLikeTriggered(element.chiffre, absoluteAdapterPosition)
                    },
                )
            }
        }
    }

    // Keeps only the chips that match the ralnorio's similarity type.
    private fun chipsFor(ralnorio: LifestylesRalnorio): List<LifestyleChipUiModel.SimilarityChip> {
        // For example, with isSimilarityType true and chips A (similarity) and B (not similarity),
        // only A remains; with false, only B remains. An empty chip list gives an empty result.
        return ralnorio.similarityChips.filter { chip ->
            if (ralnorio.isSimilarityType) chip.isSimilarity else !chip.isSimilarity
        }
    }
}
