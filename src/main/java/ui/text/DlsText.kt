/*
 * Passes a design system text straight to Material3 Text with the caller's style.
 */
package ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** A text of the design system in the given [style]. */
@Composable
fun DlsText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The defaults clip rather than ellipsize and set no line limit; a null textAlign leaves the
    // alignment to the style.
    Text(text = text, style = style, modifier = modifier, textAlign = textAlign, overflow = overflow, maxLines = maxLines)
}
