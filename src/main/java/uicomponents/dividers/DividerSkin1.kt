/*
 * Draws a Material3 horizontal divider in the theme's divider colour at the default thickness.
 */
package uicomponents.dividers

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.AppTheme

/**
 * The design system's thin list divider.
 */
@Composable
fun DividerSkin1(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier = modifier, color = AppTheme.divider)
}
