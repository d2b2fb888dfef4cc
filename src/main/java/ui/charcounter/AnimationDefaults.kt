/*
 * Returns the theme error color, read once when the top-level property initializes.
 */
package ui.charcounter

import androidx.compose.ui.graphics.Color
import app.ui.theme.AppTheme

private val defaultDuration: Color = AppTheme.errorColor

fun getErrorColor(): Color {
    return defaultDuration
}
