/*
 * Renders a tab title on one centered line and ellipsizes it when too long. The selected tab uses
 * the bold subtitle style, and other tabs use the regular subtitle style in the theme's outline
 * color.
 */
package app.compose.tablayout

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles

@Composable
fun TabText(
    title: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // Only the unselected branch sets a color, so the selected text keeps its style's default
    // color.
    val textStyle = if (selected) {
        DlsTextStyles.subtitleBoldStyle(textAlign = TextAlign.Center)
    } else {
        val unselectedColor = AppTheme.outline
        DlsTextStyles.subtitleStyle(color = unselectedColor,
            textAlign = TextAlign.Center)
    }
    // The layout result is forwarded so callers can inspect the measured text, such as whether it
    // overflowed.
    Text(
        text = title,
        modifier = modifier.wrapContentHeight(Alignment.CenterVertically),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        onTextLayout = { onTextLayout(it) },
        style = textStyle
    )
}
