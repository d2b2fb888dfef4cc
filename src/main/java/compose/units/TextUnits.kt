/*
 * Converts a text size to Dp with the current LocalDensity.
 */
package compose.units

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** This text size in Dp at the current density. */
@Composable
fun TextUnit.toDp(): Dp {
    // Copied because inside with, this refers to the Density.
    val size = this
    return with(LocalDensity.current) { size.toDp() }
}
