package design

import androidx.compose.ui.graphics.Color

/**
 * Colours of sheets and cards of the suggestion list.
 */
object DlsColors {
    val background: Color = Color(0xFFFFFFFF)
    val card: Color = app.ui.theme.DlsColors.card
    val primary: Color = app.ui.theme.DlsColors.primary
}
