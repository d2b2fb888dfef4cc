/*
 * Opaque ARGB Compose colours; background and card use the same literal.
 */
package design

import androidx.compose.ui.graphics.Color

/**
 * Colours of sheets and cards of the suggestion list.
 */
object DlsColors {
    val background: Color = Color(0xFFFFFFFF)
    val card: Color = Color(0xFFFFFFFF)
    val primary: Color = Color(0xFF6A1B9A)
}
