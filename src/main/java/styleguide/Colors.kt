/*
 * Fixed opaque ARGB constants for text and screen surface; being constants, they do not follow the
 * theme.
 */
package styleguide

import androidx.compose.ui.graphics.Color

/**
 * Style guide colours by token name.
 */
object Colors {
    val f_text = Color(0xFF1E1E1E)
    val f_surface_screen = Color(0xFFFFFFFF)
}
