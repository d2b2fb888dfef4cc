/*
 * Parses the HTML into an annotated string once per text and color, and passes link clicks to the
 * caller only while enabled.
 */
package app.text

import androidx.annotation.ColorLong
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.TextStyle

/**
 * Legal text given as HTML; its links are drawn in [linkColor] and, while [enabled], a click on one
 * passes its URL to [onLinkClick].
 */
@Composable
fun LegalText(
    text: String,
    textStyle: TextStyle,
    @ColorLong linkColor: Long,
    enabled: Boolean,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Updated state lets the remembered listener see the latest enabled flag and callback without
    // parsing the text again.
    val isEnabled by rememberUpdatedState(enabled)
    val currentOnLinkClick by rememberUpdatedState(onLinkClick)
    // Keyed on text and color only, so a change in either one parses the HTML again.
    val annotatedText = remember(text, linkColor) {
        // The packed ColorLong becomes a Color through its ULong value; only URL links are
        // forwarded, and other link kinds are ignored.
        AnnotatedString.fromHtml(
            htmlString = text,
            linkStyles = TextLinkStyles(style = SpanStyle(color = Color(linkColor.toULong()))),
            linkInteractionListener = { link ->
                if (isEnabled && link is LinkAnnotation.Url) currentOnLinkClick(link.url)
            },
        )
    }
    Text(text = annotatedText, modifier = modifier, style = textStyle)
}
