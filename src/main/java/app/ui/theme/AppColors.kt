/*
 * A role-named subset of AppTheme's palette.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The palette under the names chips, dialogs and backgrounds read; every value is the AppTheme
 * color of the same role.
 */
object AppColors {
    /**
     * The properties are read once, on first use of the object, while iconColor() and the other
     * functions read AppTheme on every call; both give the same result because AppTheme's values
     * never change.
     */
    val primary: Color = AppTheme.primaryColor
    val onPrimary: Color = AppTheme.onPrimary
    val surface: Color = AppTheme.surfaceColor
    val onSurface: Color = AppTheme.onSurface()
    val outline: Color = AppTheme.outline
    val error: Color = AppTheme.errorColor
    val errorBackground: Color = AppTheme.errorContainer
    val text: Color = AppTheme.textPrimary
    fun iconColor(): Color = AppTheme.iconColor
    fun iconBackgroundColor(): Color = AppTheme.iconBackgroundColor
    fun textSecondaryColor(): Color = AppTheme.secondaryTextColor
}
