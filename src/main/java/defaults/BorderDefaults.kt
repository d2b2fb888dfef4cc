/*
 * The design system's border width, 1 dp, in one place.
 */
package defaults

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Default border values of the design system. */
object BorderDefaults {
    fun width(): Dp = 1.dp
}
