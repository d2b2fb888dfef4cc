/*
 * Holds fixed colour constants that no theme changes, so every screen reads the same values in any
 * mode.
 */
package dls

import androidx.compose.ui.graphics.Color

/**
 * Colour tokens of the photo pages (the frame behind a photo and the dark scrim with light text over
 * it) and the dialogs' primary text.
 */
object DlsColors {
    val imageBackground: Color = Color(0xFF2B2B2B)
    val scrim: Color = Color(0x99000000)
    val onScrim: Color = Color(0xFFFFFFFF)
    val textPrimary: Color = Color(0xFF1A1A1A)
}
