/*
 * Shape and size tokens for lifestyle chips.
 */
package app.ui.theme

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Corners of the lifestyle chips: fully rounded ends. */
val ChipCornerSize: CornerSize = CornerSize(50)

/** Sizes of the lifestyle chips. */
object Dimens {
    // With 50% corners, a 32 dp chip gets a 16 dp radius, which fully rounds its ends.
    val chipHeight: Dp = 32.dp
    val labelBottomPadding: Dp = 1.dp
}
