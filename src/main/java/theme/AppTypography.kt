/*
 * Maps four text roles onto the design system's styles, each coloured by its argument.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles

/** Text styles of the own profile's cards and lists, from the design system's styles. */
object AppTypography {
    /**
     * The default is evaluated on each call that omits it, so it reads the theme's default colour
     * at that moment.
     */
    fun overline(color: Color = AppTheme.getDefaultColor()): TextStyle = DlsTextStyles.overlineStyle(color)
    fun headline(color: Color = AppTheme.getDefaultColor()): TextStyle = DlsTextStyles.headlineStyle(color)
    fun title(color: Color = AppTheme.getDefaultColor()): TextStyle = DlsTextStyles.titleStyle(color)
    fun body(color: Color = AppTheme.getDefaultColor()): TextStyle = DlsTextStyles.bodyStyle(color)
}
