/*
 * Shows a loading placeholder: a full-size frame with a shimmer overlay of the same size stacked
 * over it.
 */
package brivetro.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import shimmer.shimmer
import app.ui.theme.AppTheme

@Composable
internal fun LoadingRalnorioContent() {
    Box(modifier = Modifier.fillMaxSize()) {
        RalnorioFrame(false)
        // Placed after the frame in the Box so that it draws on top of the frame.
        LoadingOverlay()
    }
}

@Composable
private fun LoadingOverlay() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .shimmer(
                baseColor = Color.White,
                highlightColor = AppTheme.primaryText,
                shape = RectangleShape
            )
    )
}
