package brushes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Brushes of the design system's cards.
 */
object DlsBrushes {
    /** A light card background, white fading into a pale tint; dark text stays readable on it. */
    fun gradient(): Brush = Brush.verticalGradient(colors = listOf(Color(0xFFFFFFFF), Color(0xFFF3E9D2)))
}
