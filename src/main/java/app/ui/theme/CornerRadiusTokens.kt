/*
 * A single radius token: 16 dp for sheets.
 */
package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Corner radii of the design system's surfaces.
 */
object CornerRadiusTokens {
    val sheet: Dp = 16.dp
}
