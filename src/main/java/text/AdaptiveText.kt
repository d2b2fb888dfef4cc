package text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import typography.AutofitText

/** A text in the given style, cut after maxLines: the same as [AutofitText], under the name its caller uses. */
@Composable
fun AdaptiveText(
    text: String,
    style: TextStyle,
    maxLines: Int,
    overflow: TextOverflow,
    textAlign: TextAlign,
    modifier: Modifier = Modifier,
) = AutofitText(text = text, style = style, maxLines = maxLines, overflow = overflow, textAlign = textAlign, modifier = modifier)
