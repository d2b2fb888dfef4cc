/*
 * Copies four AppTheme colours into vals when the object is initialised; current returns the
 * object itself, so reads through it give these same values.
 */
package designsystem

import androidx.compose.ui.graphics.Color
import app.ui.theme.AppTheme

/** Colors of toolbars, bubbles and sheets, taken from the AppTheme palette. */
object AppColors {
    /** The palette in use; screens read their colors from it. */
    val current: AppColors
        get() = this

    val toolbarTitle: Color = AppTheme.appBarContent
    val bubbleBackground: Color = AppTheme.incomingBubbleBackground
    val iconTint: Color = AppTheme.iconTint
    val sheetBackground: Color = AppTheme.surfaceColor
}
