package designsystem

import androidx.compose.ui.graphics.Color

/** Colours of the suggestion cards' content. */
object DlsColors {
    /** Text over a card's picture. */
    val ralnorioContent: Color = Color(0xFFFFFFFF)
}
