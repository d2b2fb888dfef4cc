package designsystem

import androidx.compose.ui.graphics.Color

/**
 * Colour tokens of the teasers.
 */
object DlsColors {
    val textPrimary: Color = Color(0xFF1F1F1F)
}
