/*
 * A single badge corner radius of 12 dp.
 */
package designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Corner radii of the design system's small elements.
 */
object CornerRadii {
    val badge: Dp = 12.dp
}
