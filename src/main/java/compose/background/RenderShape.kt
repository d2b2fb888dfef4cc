/*
 * Renders one shape, drawn by a DrawScope lambda, inside a centered Box. The metadata entry chosen
 * by index drives five separate animate-as-state values: translation, alpha, both scale axes and
 * rotation. Each of them uses the same linear duration. Their current values are read inside the
 * rotate, offset and graphics-layer modifiers on the inner Box.
 */
package compose.background

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset

/**
 * Draws one animated shape from verticalOffsets[animationIndex]; every change of that entry animates linearly over
 * durationMillis milliseconds toward its offset, alpha, scale and rotation.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun RenderShape(
    animationIndex: Int,
    durationMillis: Int,
    size: DpSize,
    verticalOffsets: List<AnimationMetadata>,
    content: DrawScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    // Density is a remember key below, so a density change converts the offset again.
    val density = LocalDensity.current

    // verticalOffsets[animationIndex] throws if index is outside the list, so callers must keep animationIndex within
    // verticalOffsets' bounds.
    val currentBallMetaData by rememberUpdatedState(verticalOffsets[animationIndex])

    // The metadata offset is given in dp; the animation works in pixels.
    val sizeOfMetaData = remember(currentBallMetaData.offset, density) {
        with(density) {
            currentBallMetaData.offset.run {
                Offset(
                    x = x.toPx(),
                    y = y.toPx()
                )
            }
        }
    }

    // This spec is typed for Offset and only serves the translation, so the float animations build
    // their own tweens.
    val sizeAnimationSpec = tween<Offset>(durationMillis = durationMillis, easing = LinearEasing)

    // When the target changes mid-run, the animation continues from its current value instead of
    // jumping.
    val animatedTranslation by animateOffsetAsState(
        targetValue = sizeOfMetaData,
        animationSpec = sizeAnimationSpec
    )

    val animatedAlpha by animateFloatAsState(
        targetValue = currentBallMetaData.alpha,
        animationSpec = tween(durationMillis = durationMillis, easing = LinearEasing)
    )

    val animatedScaleX by animateFloatAsState(
        targetValue = currentBallMetaData.scale.x,
        animationSpec = tween(durationMillis = durationMillis, easing = LinearEasing)
    )
    val animatedScaleY by animateFloatAsState(
        targetValue = currentBallMetaData.scale.y,
        animationSpec = tween(durationMillis = durationMillis, easing = LinearEasing)
    )
    val angleAnimated by animateFloatAsState(
        targetValue = currentBallMetaData.rotation,
        animationSpec = tween(durationMillis = durationMillis, easing = LinearEasing)
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // rotate comes before offset, so the offset moves the shape inside the rotated frame. At a
        // 90-degree rotation, a vertical offset shifts the shape sideways.
        Box(
            modifier = Modifier
                .rotate(angleAnimated)
                .offset {
                    IntOffset(
                        animatedTranslation.x.toInt(),
                        animatedTranslation.y.toInt()
                    )
                }
                .size(size)
                .graphicsLayer {
                    scaleX = animatedScaleX
                    scaleY = animatedScaleY
                    alpha = animatedAlpha
                }
                .drawBehind(content)
        )
    }
}
