/*
 * Drives a short shake-and-flash on a character counter that went past its limit. animate runs two
 * animations in parallel: the offset goes to -6 and back, and the color goes to the error color
 * and back. Each takes 300 ms out and 200 ms back. Call getCurrentOffset and getCurrentColor while
 * drawing to read the in-between values.
 */
package ui.charcounter

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnimatableMaxCharExceededState(
    private val initialOffset: Float,
    private val color: Color
    ) {
    private val offsetAnimatable = Animatable(initialOffset)
    private val colorAnimatable = Animatable(color)

    suspend fun animate(onEnd: (() -> Unit)?) {
        // coroutineScope returns only after all three launched children finish, and cancelling the
        // caller cancels every one of them.
        coroutineScope {

            launch {
                offsetAnimatable.animateTo(
                    targetValue = -6f,
                    animationSpec = tween(durationMillis = 300)
                )
                // The offset returns to initialOffset, so repeated calls always end at the same
                // resting position.
                offsetAnimatable.animateTo(
                    targetValue = initialOffset,
                    animationSpec = tween(durationMillis = 200)
                )
            }

            launch {
                // Fades to the theme error color, then back.
                colorAnimatable.animateTo(
                    targetValue = getErrorColor(),
                    animationSpec = tween(durationMillis = 300)
                )
                colorAnimatable.animateTo(
                    targetValue = color,
                    animationSpec = tween(durationMillis = 200)
                )
            }

            launch {
                // 500 ms is 300 + 200, so onEnd runs about when both animations end; a null onEnd
                // is skipped.
                delay(500)
                onEnd?.invoke()
            }
        }
    }

    fun getCurrentColor(): Color {
        return colorAnimatable.value
    }

    fun getCurrentOffset(): Float {
        return offsetAnimatable.value
    }
}
