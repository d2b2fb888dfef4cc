/*
 * Renders a MatchNotificationRalnorioDeck list item by filling the holder's ComposeView with the
 * MatchNotification composable inside DlsTheme. The size provider sets the horizontal padding, a
 * DlsSpacing value sets the vertical padding, and the Retryable listener receives clicks.
 */
package brivetro.viewholder

import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.matchlist.RalnorioSizeProvider
import app.matches.viewmodel.Retryable
import app.ui.binding.ComposeSectionBinding
import app.ui.theme.DlsSpacing
import app.ui.theme.DlsTheme
import de.bravivan.brivetro.list.view.model.MatchNotificationRalnorioDeck
import brivetro.compose.MatchNotification

/**
 * Shows a match notification ralnorio inside a ComposeView. Tapping "more" calls the Retryable
 * listener.
 */
class MatchNotificationViewHolder(
    private val binding: ComposeSectionBinding,
    private val spacingProvider: RalnorioSizeProvider,
    private val listener: Retryable
) : BaseViewHolder<MatchNotificationRalnorioDeck>(binding.root) {

    /**
     * Calling setContent again replaces the previous composition, so a recycled holder shows only
     * the latest element.
     */
    override fun bind(element: MatchNotificationRalnorioDeck) {
        // The click lambda captures only the listener, never the element, so a click on any bound
        // item calls the same retry().
        binding.composeView.setContent {
            DlsTheme {
                // The horizontal padding is read as a dimension resource id from the card width.
                MatchNotification(
                    matchNotification = element.matchNotification,
                    onClick = { listener.retry() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(spacingProvider.cardWidth),
                            vertical = DlsSpacing.verticalPadding
                        )
                )
            }
        }
    }
}
