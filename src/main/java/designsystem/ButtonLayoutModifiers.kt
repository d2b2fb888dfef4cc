/*
 * Returns a new solid white brush on every call, for text drawn over filled backgrounds.
 */
package designsystem

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color

/** Brushes of text on filled tags and buttons. */
object ButtonLayoutModifiers {
    fun brush(): Brush = SolidColor(Color.White)
}
