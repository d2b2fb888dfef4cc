/*
 * Supplies shared pieces for the partner-gallery teasers: a text column headed by the common
 * teaser title, and a modifier that turns a full-width slot into a tappable card filled with a
 * brush.
 */
package gallery.partnerprofile.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.ui.theme.AppTheme
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import compose.modifiers.clickableImpl
import resources.stringResource
import spacers.ColumnSpacerXxs
import strings.TeaserStrings

@Composable
fun TeaserTextContent(
    modifier: Modifier = Modifier,
    message: @Composable ColumnScope.() -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Text(
            stringResource(TeaserStrings.teaserTitle),
            style = DlsTextStyles.bodyStyle(AppTheme.textPrimary),
        )
        ColumnSpacerXxs()
        // The caller's lines render below the title and spacer, inside ColumnScope so they can use
        // column modifiers.
        message()
    }
}

/**
 * Order matters here. Background and click handling come before padding, so the padded space is
 * also filled and tappable. wrapContentSize after fillMaxWidth lets the card take its content's
 * width inside the full-width slot.
 */
fun Modifier.clickableWithBrush(
    brush: Brush,
    onClick: () -> Unit,
): Modifier =
    this
        .fillMaxWidth()
        .wrapContentSize()
        .background(brush, DlsShapes.medium)
        .clickableImpl {
            onClick()
        }.padding(
            horizontal = SpacingTokens.small,
            vertical = SpacingTokens.medium,
        )
