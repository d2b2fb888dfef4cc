/*
 * Draws a loading skeleton for one list row: a shimmering square, a fixed 22 dp gap, then two
 * empty text lines whose widths the caller chooses, each pulsing through shimmer. The empty Text
 * calls keep the body and secondary styles so each placeholder takes the line height of the real
 * text it stands in for.
 */
package app.ui.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.layout.HorizontalSpacer
import app.ui.theme.SpacingTokens
import app.ui.theme.DlsTextStyles

@Composable
fun LoadingTwoLineRow(firstWidth: Dp, secondWidth: Dp) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SpacingTokens.spacingS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(
            Modifier
                .size(SpacingTokens.spacingL)
                .shimmer()
        )

        HorizontalSpacer(22.dp)

        // weight(1f) gives the column the rest of the row, while firstWidth and secondWidth size
        // only each placeholder inside it.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacingXs),
        ) {
            Text("", style = DlsTextStyles.bodyStyle(), modifier = Modifier
                .width(firstWidth)
                .shimmer())

            Text("", style = DlsTextStyles.secondaryStyle(), modifier = Modifier
                .width(secondWidth)
                .shimmer())
        }
    }
}
