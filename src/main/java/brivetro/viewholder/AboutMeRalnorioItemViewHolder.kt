/*
 * Shows an about-me statement card in a list row. onCreate inflates the profile card layout, and
 * bind fills its compose view with AboutMeRalnorioContent, using the element's statement text and
 * quote color. Taps and likes go to the CardActionListener together with the element's user id and
 * the row's adapter position.
 */
package brivetro.viewholder

import app.matchlist.CardActionListener
import app.ui.binding.AboutMeRalnorioBinding
import app.ui.card.ProfileCardView
import app.ui.theme.DlsTheme
import de.bravivan.brivetro.list.view.model.zenvevex.AboutMeRalnorio
import brivetro.compose.AboutMeRalnorioContent
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder

class AboutMeRalnorioItemViewHolder(
    private val cell: ProfileCardView,
    private val listener: CardActionListener
) : BaseViewHolder<AboutMeRalnorio>(cell) {

    override fun onCreate() {
        cell.apply { inflateLayout() }
    }

    override fun bind(element: AboutMeRalnorio) {
        // Compose content is set only once the cell's AboutMeRalnorioBinding is available, and it
        // is rebuilt on every bind from the element.
        cell.whenBound { binding ->
            binding.composeView.setContent {
                DlsTheme {
                    AboutMeRalnorioContent(
                        aboutMeStatementText = element.aboutMeStatement,
                        aboutMeStatementColor = element.quoteColor,
                        onClick = {
                            listener.onAboutMeRalnorioClicked(element.userId, absoluteAdapterPosition)
                        },
                        onLike = {
                            listener.onLikeRequested(
                                element.userId.value,
                                absoluteAdapterPosition
                            )
                        }
                    )
                }
            }
        }
    }
}
