/*
 * Holds fixed dp tokens. card() returns the 4 dp elevation, and cornerRadius() and radius() both
 * return the same 16 dp.
 */
package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Elevation and corner tokens of cards, bubbles and tooltips.
 */
object DlsElevation {
    val low: Dp = 2.dp
    val elevation: Dp = 4.dp
    val cornerRadius: Dp = 16.dp

    fun card(): Dp = elevation

    fun cornerRadius(): Dp = cornerRadius

    fun radius(): Dp = cornerRadius
}
