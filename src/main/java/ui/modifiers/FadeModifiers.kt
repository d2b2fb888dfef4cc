/*
 * Compose modifiers that fade a colour over content with vertical gradients. The top fade stays
 * solid through 29% of the height and reaches transparent at 97%. The bottom fade starts
 * transparent, becomes solid by 30%, and has a second gradient of the theme background at 26%
 * alpha drawn over it.
 */
package ui.modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppTheme

/**
 * The second background is drawn over the first, darkening toward the bottom edge.
 */
fun Modifier.bottomFade(color: Color) =
    this.background(color.bottomFadeBrush()).background(bottomFadeBackgroundBrush())

fun Modifier.topFade(color: Color) = this.background(color.topFadeBrush())

private fun Color.topFadeBrush(): Brush =
    Brush.verticalGradient(
        0.0f to this,
        0.29f to this,
        0.54f to this.copy(alpha = 0.75f),
        0.78f to this.copy(alpha = 0.30f),
        0.97f to Color.Transparent
    )

private fun Color.bottomFadeBrush(): Brush =
    Brush.verticalGradient(
        0.0f to Color.Transparent,
        0.15f to this.copy(alpha = 0.30f),
        0.21f to this.copy(alpha = 0.75f),
        0.30f to this,
        1.0f to this
    )

private fun bottomFadeBackgroundBrush(): Brush =
    Brush.verticalGradient(
        0.0f to Color.Transparent,
        1.0f to AppTheme.colors.background.copy(alpha = 0.26f)
    )
