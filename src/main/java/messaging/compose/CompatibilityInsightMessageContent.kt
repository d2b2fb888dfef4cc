/*
 * Shows a compatibility insight as a chat message. The title, the claim as body and an optional
 * illustration are passed to InsightMessageBody, with width capped at 245 dp and a 60 dp
 * illustration. Padding is large at start, top and end but small at the bottom.
 */
package messaging.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.SpacingTokens
import de.bravivan.contract.compatibility.domain.model.InsightIllustrationId
import insight.InsightMessageBody

@Composable
fun CompatibilityInsightMessageContent(
    title: String,
    claim: String,
    id: InsightIllustrationId?,
    modifier: Modifier = Modifier
) {
    // A null id is passed on unchanged as illustrationId.
    InsightMessageBody(
        title = title,
        body = claim,
        illustrationId = id,
        illustrationSize = IllustrationSize,
        modifier = modifier.widthIn(max = ContentWidth),
        contentPadding = PaddingValues(
            start = SpacingTokens.spacingLarge,
            top = SpacingTokens.spacingLarge,
            end = SpacingTokens.spacingLarge,
            bottom = SpacingTokens.spacingSmall
        ),
    )
}

private val ContentWidth = 245.dp
private val IllustrationSize = 60.dp
