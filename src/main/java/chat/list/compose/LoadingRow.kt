/*
 * Draws a skeleton chat row: a circular placeholder next to two stacked placeholder bars of
 * different widths. Each shape is an empty composable styled by modifiers and skeletonPlaceholder,
 * and sizes come from SpacingTokens, verticalPadding and two private dp values.
 */
package chat.list.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import compose.modifiers.skeletonPlaceholder
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import ui.text.DlsText
import androidx.compose.foundation.shape.CircleShape

private val rowHeight = 56.dp
private val dotGap = 6.dp

@Composable
fun LoadingRow(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = verticalPadding,
                end = verticalPadding,
                top = SpacingTokens.itemSpacing,
                bottom = SpacingTokens.bottomSpacing,
            ),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // skeletonPlaceholder comes after clip, so its fill is cut to a 56 dp circle.
        Spacer(
            modifier = Modifier
                .clip(CircleShape)
                .size(rowHeight)
                .skeletonPlaceholder(),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(dotGap),
            horizontalAlignment = Alignment.Start,
        ) {
            // The text is empty, so the bar shows no glyphs. fillMaxWidth(0.4f) takes a fraction
            // of the width the Row leaves for the Column: if 200 dp is left, this bar is 80 dp and
            // the next bar is 150 dp.
            DlsText(
                text = "",
                modifier = Modifier
                    .fillMaxWidth(0.4f)
                    .skeletonPlaceholder(),
                style = DlsTextStyles.bodyStyle(),
            )
            DlsText(
                text = "",
                modifier = Modifier
                    .fillMaxWidth(0.75f)
                    .skeletonPlaceholder(),
                style = DlsTextStyles.labelStyle(),
            )
        }
    }
}
