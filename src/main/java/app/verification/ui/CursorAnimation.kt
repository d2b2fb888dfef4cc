/*
 * Draws a blinking text cursor as a vertical divider in the theme's onPrimary colour. An infinite
 * transition drives its alpha, which is applied in a graphics layer.
 */
package app.verification.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.ui.theme.SpacingTokens

private val CursorWidth = 2.dp

@Composable
fun Cursor(
    width: Dp = CursorWidth,
    modifier: Modifier = Modifier
) {
    // The transition is remembered, so the blink keeps running across recompositions instead of
    // restarting.
    val infiniteTransition = rememberInfiniteTransition(label = "CursorAnimation")
    // Blinks: fully visible for the first half of each second, hidden for the second half
    val visibility by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1000
                1f at 0
                // Holding 1 until 499 ms and dropping to 0 at 500 ms gives a hard on-off switch,
                // not a gradual fade.
                1f at 499
                0f at 500
                // With Restart the value jumps from 0 at 1000 ms back to 1 at 0 ms, so each cycle
                // begins visible.
                0f at 1000
            },
            repeatMode = RepeatMode.Restart
        ),
        label = "visibility"
    )
    val color = AppTheme.onPrimary
    VerticalDivider(
        modifier = modifier
            .then(Modifier.fillMaxWidth())
            .padding(vertical = SpacingTokens.v100)
            .graphicsLayer {
                // Reading the animated value inside the graphicsLayer block changes only alpha on
                // each frame and leaves layout untouched.
                alpha = visibility
            },
        thickness = width,
        color = color
    )
}
