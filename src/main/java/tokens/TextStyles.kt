/*
 * Both title and badge styles resolve to the theme's body style in the given colour, so they
 * render identically.
 */
package tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Written from its caller (`ui.AddMessageInputBar`), over the built `theme.TextStyles`. */
object TextStyles {
    fun title(color: Color): TextStyle = theme.TextStyles.body(color)
    fun badge(color: Color): TextStyle = theme.TextStyles.body(color)
}
