package app.ui.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The design system's brushes.
 */
object DlsBrushes {
    /** The gradient that marks a highlighted block. */
    fun highlight(): Brush = Brush.horizontalGradient(listOf(Color(0xFFE0A526), Color(0xFFC2185B)))

    /** Behind unlock offers. */
    fun unlockGradient(): Brush = Brush.horizontalGradient(listOf(Color(0xFFF6D365), Color(0xFFFDA085)))

    /** Behind premium offers. */
    fun premiumGradient(): Brush = Brush.verticalGradient(listOf(Color(0xFFF3E5F5), Color(0xFFFFFFFF)))
}
