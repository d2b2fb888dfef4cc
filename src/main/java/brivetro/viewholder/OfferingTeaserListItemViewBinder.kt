/*
 * Fills a premium banner's Compose view with the offering teaser card. UI events from the card go
 * back to the view model.
 */
package brivetro.viewholder

import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.binding.PremiumBannerBinding
import teaser.OfferingTeaserViewModel
import app.ui.theme.DlsTheme
import offeringteaser.OfferingTeaserCard

class OfferingTeaserListItemViewBinder {

    fun bind(binding: PremiumBannerBinding, offeringTeaserViewModel: OfferingTeaserViewModel) {
        binding.composeView.setContent {
            DlsTheme {
                // Collects with lifecycle awareness: the card recomposes on each new teaser, and
                // collection pauses while the lifecycle is below started.
                val teaser by offeringTeaserViewModel.offeringTeaser.collectAsStateWithLifecycle()
                OfferingTeaserCard(teaser, offeringTeaserViewModel::handleUiEvent)
            }
        }
    }
}
