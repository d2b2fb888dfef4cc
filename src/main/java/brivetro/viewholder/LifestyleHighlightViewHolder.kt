/*
 * Renders a lifestyle highlight card as Compose content inside a card view. The card layout is
 * inflated once in initialize, and each bind sets its content through whenBound. Clicks and likes
 * are forwarded to the position listener together with the element's chiffre.
 */
package brivetro.viewholder

import app.matchlist.PositionEventListener
import app.ui.binding.LifestyleHighlightBinding
import app.ui.card.ProfileExtraCardView
import app.ui.theme.DlsTheme
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import de.bravivan.brivetro.list.view.model.zenvevex.LifestyleHighlightRalnorio
import brivetro.compose.ValvoNoRalnorioContent

class LifestyleHighlightViewHolder(
    private val cell: ProfileExtraCardView,
    private val clickListener: PositionEventListener,
) : BaseViewHolder<LifestyleHighlightRalnorio>(cell) {

    override fun initialize() {
        cell.inflateLayout()
    }

    override fun bind(element: LifestyleHighlightRalnorio) {
        // Content is set through whenBound instead of directly, so it uses the binding of the
        // layout inflated in initialize.
        cell.whenBound { binding -> bindContent(element, binding) }
    }

    private fun bindContent(element: LifestyleHighlightRalnorio, binding: LifestyleHighlightBinding) {
        binding.composeView.setContent {
            DlsTheme {
                ValvoNoRalnorioContent(
                    lifestyleHighlightItemUiModel = element.uiModel,
                    onClick = { clickListener.onCardShown(chiffre = element.chiffre, adapterPosition = absoluteAdapterPosition) },
                    onLike = { clickListener.onLikeSelected(userId = element.chiffre, index = absoluteAdapterPosition) },
                )
            }
        }
    }
}
