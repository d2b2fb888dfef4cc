package buttons.core

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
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

    /** The gold gradient of the match-unlock offers. */
    fun matchUnlockBrush(): Brush = Brush.horizontalGradient(listOf(Color(0xFFF6D365), Color(0xFFFDA085)))

    /** The light brand gradient of the subscription offers. */
    fun offeringBrush(): Brush = alphaBrush(alpha = 0.3f)
}
