/*
 * Fixed colours that are not read from the theme.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * Text and surface colours of the form elements.
 */
object Colors {
    val text: Color = Color(0xFF1F1F1F)
    val surface: Color = Color(0xFFF2F2F2)
}
