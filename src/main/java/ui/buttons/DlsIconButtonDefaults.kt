/*
 * Supplies the icon tint from AppTheme and a transparent container.
 */
package ui.buttons

import androidx.compose.ui.graphics.Color
import app.ui.theme.AppTheme

/**
 * Default colours of the design system's icon button.
 */
object DlsIconButtonDefaults {
    fun iconColor(): Color = AppTheme.iconColor

    fun containerColor(): Color = Color.Transparent
}
