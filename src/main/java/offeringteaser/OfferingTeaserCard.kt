/*
 * Wraps the teaser content in a Box so the caller's modifier sizes and places it, and passes the
 * teaser state and the event callback straight through.
 */
package offeringteaser

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import teaser.OfferingTeaserViewModel
import teaserview.OfferingTeaserContent

/**
 * The offering teaser above a top-level list; shows nothing while there is no teaser.
 */
@Composable
fun OfferingTeaserCard(
    state: OfferingTeaserViewModel.OfferingTeaser?,
    onEvent: (OfferingTeaserViewModel.UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // A null state is passed on as it is, so the content composable decides what appears for
        // it.
        OfferingTeaserContent(content = state, onUiEvent = onEvent)
    }
}
