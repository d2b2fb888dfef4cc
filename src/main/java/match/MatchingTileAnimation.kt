/*
 * Builds the alpha, offset and rotation states for a pair of tiles, either as fixed layouts or
 * driven by a one-shot Compose animation. On first composition,
 * rememberAndRunMatchingTileAnimation launches parallel animations that move the tiles from
 * tileOffset toward spacing, fade them in and reduce their rotation to finalOffset. It then
 * records in saveable state that the run is done. On later compositions, including after state
 * restore, it writes the final values directly. The two tiles share one alpha state and mirror
 * each other's offset and rotation signs.
 */
package match

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private val defaultSpacing = 3.dp
/**
 * Control points of the cubic Bézier easing used by every default tween here.
 */
private val easing = CubicBezierEasing(0.42f, 0f, 0.31f, 1f)

/**
 * Both tiles are fully opaque; the left tile is shifted by +spacing and rotated by -rotation, and
 * the right tile is mirrored, so the default rotation 3f gives -3f and 3f.
 */
fun createTileOffsets(
    spacing: Dp = defaultSpacing,
    rotation: Float = 3f,
): TileAnimationData = TileAnimationData(
    mutableFloatStateOf(1f),
    RotationState(
        mutableFloatStateOf(1f),
        mutableStateOf(spacing),
        mutableFloatStateOf(-rotation),
    ),
    RotationState(
        mutableFloatStateOf(1f),
        mutableStateOf(-spacing),
        mutableFloatStateOf(rotation),
    ),
)

/**
 * Same layout as [createTileOffsets], but with the tiles fully transparent.
 */
fun createHiddenTileOffsets(
    spacing: Dp,
    rotation: Float,
): TileAnimationData = TileAnimationData(
    mutableFloatStateOf(0f),
    RotationState(
        mutableFloatStateOf(0f),
        mutableStateOf(spacing),
        mutableFloatStateOf(-rotation),
    ),
    RotationState(
        mutableFloatStateOf(0f),
        mutableStateOf(-spacing),
        mutableFloatStateOf(rotation),
    ),
)

/**
 * Remembers the tile animation states and runs the matching animation once.
 */
@Composable
fun rememberAndRunMatchingTileAnimation(
    tileOffset: Dp,
    rotation: Float = 12f,
    spacing: Dp = defaultSpacing,
    finalOffset: Float = 3f,
    duration: Int = 1200,
    delay: Int = 200,
    animationSpec: AnimationSpec<Float> = tween(duration, delay, easing),
    onAnimationFinished: () -> Unit = {},
): TileAnimationData {
    // The same alpha state is passed to both RotationState entries, so one fade drives both tiles.
    val alpha = remember { mutableStateOf(0f) }
    val leftTileOffset = remember { mutableStateOf(tileOffset) }
    val rightTileOffset = remember { mutableStateOf(-tileOffset) }
    val leftTileRotation = remember { mutableStateOf(-rotation) }
    val rightTileRotation = remember { mutableStateOf(rotation) }

    // rememberSaveable keeps this flag across recreation, so the animation plays only once and the
    // else branch applies afterwards.
    var runAnimation by rememberSaveable { mutableStateOf(true) }
    // Lets the running effect call the latest callback without restarting the effect.
    val animationFinished by rememberUpdatedState(onAnimationFinished)

    when {
        runAnimation -> LaunchedEffect(Unit) {
            coroutineScope {
                launch {
                    // Only this animation uses the animationSpec parameter; the other two build
                    // their own tween from duration and delay. For tileOffset 40.dp, the left tile
                    // moves from +40 to +3 dp and the right tile from -40 to -3 dp.
                    animate(
                        initialValue = tileOffset.value,
                        targetValue = spacing.value,
                        animationSpec = animationSpec,
                    ) { value, _ ->
                        leftTileOffset.value = value.dp
                        rightTileOffset.value = -value.dp
                    }
                }
                launch {
                    animate(
                        initialValue = 0f,
                        targetValue = 1f,
                        animationSpec = tween(duration, delay, easing)
                    ) { value, _ -> alpha.value = value }
                }
                launch {
                    animate(
                        initialValue = rotation,
                        targetValue = finalOffset,
                        animationSpec = tween(duration, delay, easing),
                    ) { value, _ ->
                        leftTileRotation.value = -value
                        rightTileRotation.value = value
                    }
                }
                // Waits only duration, not delay plus duration, so with the defaults the callback
                // runs at 1200 ms while the tweens end at 1400 ms.
                launch {
                    delay(duration.toLong())
                    animationFinished()
                }
            }
            // coroutineScope returns only after all four children complete, so the flag flips
            // after every animation and the callback; if the effect is cancelled first, it stays
            // true.
            runAnimation = false
        }
        // The animation has already run: show the final layout directly.
        else -> {
            alpha.value = 1f
            leftTileOffset.value = spacing
            leftTileRotation.value = -finalOffset
            rightTileOffset.value = -spacing
            rightTileRotation.value = finalOffset
        }
    }

    // Remembered once, so the same state objects are returned on every composition and readers
    // observe the animated writes.
    return remember {
        TileAnimationData(
            alpha,
            RotationState(alpha, leftTileOffset, leftTileRotation),
            RotationState(alpha, rightTileOffset, rightTileRotation)
        )
    }
}
