/*
 * One fixed corner radius, independent of the design system's shapes.
 */
package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Corner radii of the form elements.
 */
object Corners {
    val small: Dp = 8.dp
}
