/*
 * Holds one constant: black, the default colour for the system bars.
 */
package colors

import androidx.compose.ui.graphics.Color

/**
 * The system bars' colours a screen sets (written from `ValleZoFragment`, which resets both bars to
 * the default).
 */
object SystemBarColors {
    val DEFAULT: Color = Color.Black
}
