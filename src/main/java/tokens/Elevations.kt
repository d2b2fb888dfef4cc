/*
 * A single fixed card elevation, not taken from the design system.
 */
package tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Written from its caller (`ui.AddMessageInputBar`). */
object Elevations {
    val card: Dp = 4.dp
}
