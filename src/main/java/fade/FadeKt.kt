/*
 * Compose modifiers that fade content toward the bottom or top edge by stacking two vertical
 * gradients. The first uses the caller's color and the second is a fixed overlay of the theme
 * background at 40% alpha.
 */
package fade

import androidx.compose.foundation.background

import androidx.compose.ui.Modifier

import androidx.compose.ui.graphics.Brush

import androidx.compose.ui.graphics.Color

import app.ui.theme.AppTheme

fun Modifier.bottomFade(color: Color): Modifier {
    // Each background call draws over the previous one, so the theme overlay sits on top of the
    // colored gradient.
    return background(bottomColorGradient(color)).background(
        bottomGradient()
    )
}

private fun bottomGradient(): Brush {
    return Brush.verticalGradient(
        0f to Color.Transparent,
        1f to AppTheme.background.copy(alpha = 0.4f)
    )
}

private fun bottomColorGradient(color: Color): Brush {
    return Brush.verticalGradient(
        0f to Color.Transparent,
        0.44f to color.copy(alpha = 0.75f),
        1f to color
    )
}

private fun topGradient(): Brush {
    return Brush.verticalGradient(
        0f to AppTheme.background.copy(alpha = 0.4f),
        1f to Color.Transparent
    )
}

private fun topColorGradient(color: Color): Brush {
    // Mirrors the bottom gradient: fully opaque at the top, 75% alpha at 44% of the height, then
    // transparent.
    return Brush.verticalGradient(
        0f to color,
        0.44f to color.copy(alpha = 0.75f),
        1f to Color.Transparent
    )
}

fun Modifier.topFade(color: Color): Modifier {
    return background(topColorGradient(color)).background(
        topGradient()
    )
}
