/*
 * Draws the given color as a background and then the theme overlay color at 0.11 alpha on top of
 * it, tinting that color.
 */
package app.compose.modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppTheme

fun Modifier.darkerBackground(color: Color): Modifier =
    this.background(
        color,
    ).background(
        AppTheme.overlayColor.copy(alpha = 0.11f),
    )
