package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Converts a pixel length to dp at the given density.
 */
fun pxToDp(px: Int, density: Density): Dp = with(density) { px.toDp() }
