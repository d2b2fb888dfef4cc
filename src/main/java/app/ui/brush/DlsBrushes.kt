package app.ui.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The design system's brushes.
 */
object DlsBrushes {
    /** The gradient that marks a highlighted block. */
    fun highlight(): Brush = Brush.horizontalGradient(listOf(Color(0xFFE0A526), Color(0xFFC2185B)))
}
