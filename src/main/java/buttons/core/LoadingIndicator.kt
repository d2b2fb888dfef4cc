/*
 * Shows PulsingDots at the given size. As a BoxScope extension it can only be called inside a
 * Box's content.
 */
package buttons.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Loading state of a button: pulsing dots fitted into [strokeWidth], in the content color.
 */
@Composable
fun BoxScope.LoadingIndicator(strokeWidth: Dp) {
    PulsingDots(size = strokeWidth)
}
