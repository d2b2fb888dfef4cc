/*
 * Copies the design system's body style with the chosen alignment and leaves the rest of the style
 * unchanged.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.DlsTextStyles

/**
 * Text styles of the form elements, in the given colour and alignment.
 */
object TextStyles {
    fun body(color: Color, textAlign: TextAlign = TextAlign.Start): TextStyle =
        DlsTextStyles.body(color).copy(textAlign = textAlign)
}
