package designgradients

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Gradients of the design system.
 */
object DlsGradients {
    /** Behind the name, age and occupation at the foot of a card's photo: clear to dark. */
    val infoBackground: Brush = Brush.verticalGradient(listOf(Color.Transparent, Color(0x99000000)))
}
