/*
 * Shows a similarity card in a list row. onCreate inflates the summary card layout. Each bind then
 * sets compose content, once the binding is available, from the element's text, title and
 * illustration URL. Card taps pass the whole element to the SimilarityListener, while likes pass
 * only its partnerChiffre; each passes the adapter position read at click time.
 */
package brivetro.viewholder

import app.matchlist.SimilarityListener
import app.ui.binding.ComposeHeaderBinding
import app.ui.card.ProfileSummaryCardView
import app.ui.theme.AppTheme
import app.ui.theme.DlsTheme
import color.toColor
import de.bravivan.brivetro.list.view.model.zenvevex.SpecialSimilarityRalnorio
import brivetro.compose.SpecialSimilarityRalnorioContent
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder

class SpecialSimilarityRalnorioItemViewHolder(
    private val cell: ProfileSummaryCardView,
    private val listener: SimilarityListener
) : BaseViewHolder<SpecialSimilarityRalnorio>(cell) {

    override fun onCreate() {
        cell.apply { inflateLayout() }
    }

    override fun bind(element: SpecialSimilarityRalnorio) {
        cell.whenBound { binding ->
            binding.composeView.setContent {
                DlsTheme {
                    SpecialSimilarityRalnorioContent(
                        text = element.similarityText,
                        title = element.similarityTitle,
                        imageUrl = element.similarityIllustrationUrl,
                        textColor = element.colors.similarityTextColor.toColor(AppTheme.colors),
                        titleColor = element.colors.titleColor.toColor(AppTheme.colors),
                        onCardClick = { listener.onSpecialRalnorioClicked(element, absoluteAdapterPosition) },
                        onLike = { listener.onLikeConfirmed(element.partnerChiffre, absoluteAdapterPosition) },
                    )
                }
            }
        }
    }
}
