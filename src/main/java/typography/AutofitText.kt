/*
 * Shows the text in the given style with the caller's line limit, overflow handling and alignment.
 * The font size is never changed, so text that does not fit is cut according to the overflow
 * setting.
 */
package typography

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * A text in [style] within [maxLines] (written here from its callers: not in the tree; it shows the
 * text at the style's size).
 */
@Composable
fun AutofitText(
    text: String,
    style: TextStyle,
    maxLines: Int,
    overflow: TextOverflow,
    textAlign: TextAlign,
    modifier: Modifier = Modifier,
) {
    Text(text = text, modifier = modifier, style = style, maxLines = maxLines, overflow = overflow, textAlign = textAlign)
}
