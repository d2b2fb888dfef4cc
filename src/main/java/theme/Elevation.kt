/*
 * A fixed elevation, not a design-system token.
 */
package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Elevation {
    /** The elevation of a list item while it is dragged. */
    val dragged: Dp = 8.dp
}
