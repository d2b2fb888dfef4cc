package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** A text in the given style, cut after maxLines. */
@Composable
fun AdaptiveText(
    text: String,
    style: TextStyle,
    maxLines: Int,
    overflow: TextOverflow,
    textAlign: TextAlign,
    modifier: Modifier = Modifier,
) {
    Text(text = text, style = style, maxLines = maxLines, overflow = overflow, textAlign = textAlign, modifier = modifier)
}
