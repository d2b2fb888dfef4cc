/*
 * Each role function passes its colour and alignment to the matching DlsTextStyles builder. Kotlin
 * evaluates default arguments on every call, so an omitted colour takes whatever
 * AppTheme.getDefaultColor returns at that moment.
 */
package designsystem

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles

/** The design-system text styles by role, in a given color and alignment. */
object AppTypography {
    /**
     * For example, headline() gives DlsTextStyles.headlineStyle(AppTheme.getDefaultColor(),
     * TextAlign.Start).
     */
    fun headline(color: Color = AppTheme.getDefaultColor(), textAlign: TextAlign = TextAlign.Start): TextStyle =
        DlsTextStyles.headlineStyle(color, textAlign)

    fun title(color: Color = AppTheme.getDefaultColor(), textAlign: TextAlign = TextAlign.Start): TextStyle =
        DlsTextStyles.titleStyle(color, textAlign)

    fun body(color: Color = AppTheme.getDefaultColor(), textAlign: TextAlign = TextAlign.Start): TextStyle =
        DlsTextStyles.bodyStyle(color, textAlign)

    fun label(color: Color = AppTheme.getDefaultColor(), textAlign: TextAlign = TextAlign.Start): TextStyle =
        DlsTextStyles.labelStyle(color, textAlign)
}
