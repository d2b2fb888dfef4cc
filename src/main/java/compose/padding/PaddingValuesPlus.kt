/*
 * Adds two PaddingValues edge by edge. For example, start 8.dp plus start 16.dp gives start 24.dp.
 */
package compose.padding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection

/**
 * Both paddings added side by side.
 */
@Composable
fun PaddingValues.plus(other: PaddingValues): PaddingValues {
    // Start and end are resolved for the current layout direction, so right-to-left sums land on
    // the correct side; reading this local is why the function is composable.
    val direction = LocalLayoutDirection.current
    return PaddingValues(
        start = calculateStartPadding(direction) + other.calculateStartPadding(direction),
        top = calculateTopPadding() + other.calculateTopPadding(),
        end = calculateEndPadding(direction) + other.calculateEndPadding(direction),
        bottom = calculateBottomPadding() + other.calculateBottomPadding(),
    )
}
