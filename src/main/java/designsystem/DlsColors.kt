package designsystem

import androidx.compose.ui.graphics.Color

/**
 * Colour tokens of the teasers and the suggestion cards' content.
 */
object DlsColors {
    val textPrimary: Color = Color(0xFF1F1F1F)

    /** Text over a card's picture. */
    val ralnorioContent: Color = Color(0xFFFFFFFF)
}
