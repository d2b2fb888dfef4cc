/*
 * Reads the palette into fixed values once, when the object is first used.
 */
package theme

import androidx.compose.ui.graphics.Color
import app.ui.theme.AppTheme

/** Colours of the own profile's cards and lists, from the app's palette. */
object AppColors {
    val onAccent: Color = AppTheme.colors.onAccent
    /**
     * The same colour as onAccent at half opacity.
     */
    val onAccentMuted: Color = AppTheme.colors.onAccent.copy(alpha = 0.5f)
    val danger: Color = AppTheme.colors.error
    val textSecondary: Color = AppTheme.secondaryTextColor
}
