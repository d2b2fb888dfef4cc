/*
 * Renders HTML-formatted text as a Compose Text. Anchors become link annotations in their own
 * colour, and taps on URL links go to a callback with the link's address.
 */
package text

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign

/**
 * A text with links written as HTML anchors; a tapped link's address goes to [onLinkClicked].
 * [textAppearance] is the text's appearance in the view system's terms; this form draws the text
 * in [textColor] and the links in [linkColor].
 */
@Composable
fun LinkText(
    @ColorRes textColor: Int,
    onLinkClicked: (String) -> Unit,
    text: String,
    @StyleRes textAppearance: Int,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    @ColorRes linkColor: Int = textColor,
    centered: Boolean = false,
) {
    // colorResource is composable, so the link style is built here, outside remember's lambda, and
    // passed in as a key.
    val links = TextLinkStyles(style = SpanStyle(color = colorResource(linkColor)))
    // The HTML is parsed again only when text or links differ from the keys of the last
    // composition.
    val annotated = remember(text, links) {
        // Only URL annotations reach the callback; the as? cast drops other link kinds.
        AnnotatedString.fromHtml(text, links) { link -> (link as? LinkAnnotation.Url)?.let { onLinkClicked(it.url) } }
    }
    // color applies to the plain text, and the links keep the span colour from their styles, which
    // takes precedence.
    Text(
        text = annotated,
        modifier = modifier,
        color = colorResource(textColor),
        maxLines = maxLines,
        textAlign = if (centered) TextAlign.Center else TextAlign.Start,
    )
}
