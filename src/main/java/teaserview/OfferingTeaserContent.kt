/*
 * Draws the premium banner as one row of message and close button. The close button reports a
 * dismissal back through the given callback, and the caller feeds the resulting state back in as
 * content.
 */
package teaserview

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.R
import teaser.OfferingTeaserViewModel

@Composable
fun OfferingTeaserContent(
    content: OfferingTeaserViewModel.OfferingTeaser?,
    onUiEvent: (OfferingTeaserViewModel.UiEvent) -> Unit,
) {
    // A null teaser draws nothing, so the banner disappears as soon as the state is cleared.
    if (content == null) return
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text the width left after the button, so a long message wraps
        // instead of pushing the button out of the row.
        Text(
            text = stringResource(R.string.lists_premium_banner),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.weight(1f),
        )
        TextButton(onClick = { onUiEvent(OfferingTeaserViewModel.UiEvent.Dismissed) }) {
            Text(text = stringResource(R.string.lists_premium_banner_close))
        }
    }
}
