package app.widgets

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import app.ui.theme.AppTheme

/**
 * Checkbox color presets for Material3 CheckboxColors theming.
 *
 * These use theme colors and will adapt to theme changes automatically.
 */
@Composable
fun primaryCheckboxColors(): CheckboxColors = CheckboxDefaults.colors(
    checkedColor = AppTheme.primary(),
    uncheckedColor = AppTheme.onSurface(),
    checkmarkColor = AppTheme.onPrimary(),
    disabledCheckedColor = AppTheme.onSurface(),
    disabledUncheckedColor = AppTheme.onSurface().copy(alpha = 0.38f),
    disabledIndeterminateColor = AppTheme.onSurface().copy(alpha = 0.38f),
)

/**
 * Returns CheckboxColors with the error color for the unchecked box, for validation scenarios.
 */
@Composable
fun primaryErrorCheckboxColors(): CheckboxColors = CheckboxDefaults.colors(
    checkedColor = AppTheme.primary(),
    uncheckedColor = AppTheme.error(),
    checkmarkColor = AppTheme.onPrimary(),
    disabledCheckedColor = AppTheme.onSurface(),
    disabledUncheckedColor = AppTheme.onSurface().copy(alpha = 0.38f),
    disabledIndeterminateColor = AppTheme.onSurface().copy(alpha = 0.38f),
)
