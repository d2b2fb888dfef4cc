/*
 * Maps the body text role to DlsTextStyles.bodyLargeStyle and passes the alignment through, which
 * defaults to TextAlign.Start.
 */
package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Text styles by their role in a layout, built on [DlsTextStyles].
 */
object DlsTypographyRoles {
    fun bodyText(textAlign: TextAlign = TextAlign.Start): TextStyle =
        DlsTextStyles.bodyLargeStyle(textAlign = textAlign)
}
