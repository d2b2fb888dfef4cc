package buttons.core

import androidx.compose.ui.graphics.Brush
import app.ui.theme.AppTheme

/**
 * Brushes of the special buttons.
 */
object ButtonLayoutModifiers {
    /**
     * Horizontal primary-to-accent gradient at the given opacity.
     */
    fun alphaBrush(alpha: Float = 1f): Brush =
        Brush.horizontalGradient(
            listOf(AppTheme.primary().copy(alpha = alpha), AppTheme.accent().copy(alpha = alpha)),
        )
}
