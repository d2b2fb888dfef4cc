/*
 * Draws a title in the bold title style above a body in the body style, inside contentPadding
 * applied within the caller's modifier.
 */
package insight

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.theme.DlsTextStyles
import de.bravivan.contract.compatibility.domain.model.InsightIllustrationId

/**
 * A compatibility insight's title and claim, as a message shows it. Written from its caller
 * (CompatibilityInsightMessageContent): the tree has no insight illustrations, so none is drawn.
 */
@Composable
fun InsightMessageBody(
    title: String,
    body: String,
    illustrationId: InsightIllustrationId?,
    illustrationSize: Dp,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
) {
    // The padding comes after the caller's modifier, so a background set by the caller also covers
    // the padded area.
    Column(modifier.padding(contentPadding)) {
        Text(text = title, style = DlsTextStyles.titleBoldStyle())
        Text(text = body, style = DlsTextStyles.bodyStyle())
    }
}
