/*
 * Builds a layered, blurred animated background. One infinite transition sweeps a float from 0 to
 * 4 and back over 15 seconds, and its rounded value goes to every shape layer as an index. Each
 * layer pairs a remembered list of five AnimationMetadata poses with a size and a draw lambda, and
 * hands them to RenderShape with a 3750 ms duration, which equals one unit of the sweep. The raw
 * float is also read inside draw lambdas, where it morphs the blob outline and shifts the rotated
 * ovals. All layers are drawn inside one box that is blurred and faded, so they merge.
 */
package compose.background

import android.annotation.SuppressLint
import android.graphics.Path
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.core.graphics.PathParser
import app.ui.theme.AppColors
import kotlin.math.roundToInt

@Composable
fun AnimatedBackground() {
    val infiniteTransition = rememberInfiniteTransition()
    // Runs linearly from 0 to 4 in 15000 ms and then back, so each whole unit takes 3750 ms.
    val animation = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 4f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 15_000,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Reverse
        )
    )

    // derivedStateOf makes readers recompose only when the rounded integer changes, not on every
    // frame. roundToInt rounds halves up, so 1.49 gives 1 and 1.5 gives 2. The index therefore
    // runs 0 to 4, one value per entry in each five-entry metadata list.
    val animationProgress by remember { derivedStateOf { animation.value.roundToInt() } }

    // The blur of blobSize and the 0.9 layer alpha apply to this box's content, so every child
    // below is softened as one image.
    Box(
        modifier = Modifier
            .background(Color.Black)
            .blur(blobSize)
            .graphicsLayer {
                alpha = 0.9f
            },
    ) {
        // This full-size wash uses the blob brush at 40% opacity. It is the first child, so Box
        // stacks every shape layer above it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(0.4f)
                .background(BackgroundBrushes.blobBrush),
        )

        // The animation is passed as a lambda so that the float is read only where it is invoked,
        // inside the oval drawing, and not in this composable's body.
        BackgroundOvals(
            animationIndex = animationProgress,
            animationProgress = { animation.value },
        )

        val verticalSize = remember { DpSize(width = 1000.dp, height = 625.dp) }

        // These are five poses for the static outline blob. The first four use the same 1.5 by 3
        // scale and differ only in offset. The last adds a 10 degree rotation and a uniform 2x
        // scale.
        val verticalOffsets = rememberAnimationMetadata(
            AnimationMetadata(
                offset = DpOffset(x = (-76).dp, y = 648.dp),
                scale = Offset(1.5f, 3f),
            ),
            AnimationMetadata(
                offset = DpOffset(x = (-76).dp, y = 419.dp),
                scale = Offset(1.5f, 3f),
            ),
            AnimationMetadata(
                offset = DpOffset(x = (-103).dp, y = 153.dp),
                scale = Offset(1.5f, 3f),
            ),
            AnimationMetadata(
                offset = DpOffset(x = 0.dp, y = 191.dp),
                scale = Offset(1.5f, 3f)
            ),
            AnimationMetadata(
                offset = DpOffset(x = (-191).dp, y = (-191).dp),
                rotation = 10f,
                scale = Offset(2f, 2f)
            )
        )

        // This layer's content lambda never reads the animation float, so its outline stays fixed
        // at 1000 by 625 dp. Only the index changes between frames.
        RenderShape(
            animationIndex = animationProgress,
            durationMillis = 3750,
            verticalOffsets = verticalOffsets,
            size = verticalSize,
            content = { drawBlobPath() }
        )

        val size = remember { DpSize(width = 770.dp, height = 669.dp) }

        // These are the poses for the morphing blob. The last three share offset and scale and
        // differ only in alpha: 0.6, 0.3 and 0.8.
        val horizontalOffsets = rememberAnimationMetadata(
            AnimationMetadata(
                offset = DpOffset(x = 380.dp, y = 480.dp),
                scale = Offset(2.8f, 2.8f),
                alpha = 0.8f
            ),
            AnimationMetadata(
                offset = DpOffset(x = 440.dp, y = 480.dp),
                scale = Offset(2.8f, 2.8f),
                alpha = 0.8f
            ),
            AnimationMetadata(
                offset = DpOffset(x = 160.dp, y = 260.dp),
                scale = Offset(2f, 2f),
                alpha = 0.6f
            ),
            AnimationMetadata(
                offset = DpOffset(x = 160.dp, y = 260.dp),
                scale = Offset(2f, 2f),
                alpha = 0.3f
            ),
            AnimationMetadata(
                offset = DpOffset(x = 160.dp, y = 260.dp),
                scale = Offset(2f, 2f),
                alpha = 0.8f
            )
        )

        // The content lambda reads animation.value while drawing, so the outline morphs on every
        // frame. createBlobPath returns the first outline for any value below 2, and the result is
        // converted from a platform Path to a Compose path.
        RenderShape(
            animationIndex = animationProgress,
            durationMillis = 3750,
            verticalOffsets = horizontalOffsets,
            size = size, content = {
                drawPath(createBlobPath(animation.value).asComposePath(), color = AppColors.primary)
            })
    }
}

@Composable
private fun BackgroundOvals(
    animationIndex: Int,
    animationProgress: () -> Float,
) {
    // All three oval layers below share this 357 by 517 dp size.
    val width = 357.dp
    val height = 517.dp
    val size = DpSize(width, height)

    // These are the poses for the layer of three ovals, which keep a narrow 0.65 to 0.7 by 1.1
    // scale and mostly move.
    val verticalOffsets = rememberAnimationMetadata(
        AnimationMetadata(
            offset = DpOffset(x = (-90).dp, y = 350.dp),
            scale = Offset(0.65f, 1.1f)
        ),
        AnimationMetadata(
            offset = DpOffset(x = (-90).dp, y = 200.dp),
            scale = Offset(0.65f, 1.1f)
        ),
        AnimationMetadata(
            offset = DpOffset(x = 30.dp, y = 300.dp),
            scale = Offset(0.65f, 1.1f)
        ),
        AnimationMetadata(
            offset = DpOffset(x = 120.dp, y = 30.dp),
            scale = Offset(0.7f, 1.1f)
        ),
        AnimationMetadata(
            offset = DpOffset(x = 30.dp, y = (-50).dp),
            scale = Offset(0.65f, 1.1f),
            rotation = 10f
        )
    )

    // Calling animationProgress() inside content defers the float read to drawing, where
    // drawRotatedOvals uses it to shift two of its ovals.
    RenderShape(
        animationIndex = animationIndex,
        durationMillis = 3750,
        verticalOffsets = verticalOffsets,
        size = size,
        content = {
            drawRotatedOvals(animationProgress = animationProgress())
        })

    // These poses rotate from 20 degrees down to -160 degrees. Only the second entry sets alpha,
    // to 0.56, while the rest keep the default of 1.
    val horizontalOffsets = rememberAnimationMetadata(
        AnimationMetadata(
            offset = DpOffset(x = (-100).dp, y = 167.dp),
            rotation = 20f,
            scale = Offset(0.8f, 1.5f)
        ),
        AnimationMetadata(
            offset = DpOffset(x = (-167).dp, y = 100.dp),
            rotation = -40f,
            scale = Offset(2f, 2.3f),
            alpha = 0.56f
        ),
        AnimationMetadata(
            offset = DpOffset(x = (-533).dp, y = 43.dp),
            rotation = -90f,
            scale = Offset(1.7f, 1.9f),
        ),
        AnimationMetadata(
            offset = DpOffset(x = (-34).dp, y = (-134).dp),
            rotation = -160f,
            scale = Offset(1.6f, 2.1f)
        ),
        AnimationMetadata(
            offset = DpOffset(x = 0.dp, y = (-134).dp),
            rotation = -160f,
            scale = Offset(2f, 2.5f)
        )
    )

    RenderShape(
        animationIndex = animationIndex,
        durationMillis = 3750,
        verticalOffsets = horizontalOffsets,
        size = size,
        content = {
            drawFirstOvalLayer()
        })

    // This third list mixes rotations from -50 to 10 degrees with scales as tall as 3 on y.
    val offsets = rememberAnimationMetadata(
        AnimationMetadata(
            offset = DpOffset(x = 0.dp, y = 76.dp),
            rotation = -40f,
            scale = Offset(1.7f, 2.3f)
        ),
        AnimationMetadata(
            offset = DpOffset(x = 191.dp, y = 0.dp),
            rotation = -50f,
            scale = Offset(1f, 1f)
        ),
        AnimationMetadata(
            offset = DpOffset(x = 38.dp, y = 38.dp),
            rotation = -10f,
            scale = Offset(1.4f, 2f)
        ),
        AnimationMetadata(
            offset = DpOffset(x = 0.dp, y = 457.dp),
            rotation = -20f,
            scale = Offset(1.2f, 3f)
        ),
        AnimationMetadata(
            offset = DpOffset(x = 145.dp, y = 419.dp),
            rotation = 10f,
            scale = Offset(1f, 1.6f)
        )
    )

    RenderShape(
        animationIndex = animationIndex,
        durationMillis = 3750,
        verticalOffsets = offsets,
        size = size,
        content = {
            drawSecondOvalLayer()
        })
}

/**
 * remember has no keys, so the list is built on first composition and kept. Arguments passed on
 * later recompositions have no effect.
 */
@Composable
private fun rememberAnimationMetadata(vararg metadata: AnimationMetadata): List<AnimationMetadata> {
    return remember { listOf(*metadata) }
}

/**
 * This value is used only as the blur radius of the outer box.
 */
private val blobSize = 100.dp

// Morphs between three blob outlines while progress runs from 2 to 4.
@SuppressLint("RestrictedApi")
private fun createBlobPath(progress: Float): Path {
    // All three outlines share one command sequence: a move, four cubic curves and a close.
    // interpolatePathDataNodes needs this to pair nodes one to one.
    val shape1 = PathParser.createNodesFromPathData("M117.93,657.08C19.6,676.6 -88.51,571.98 117.93,353.92C-79.53,-41.63 424.4,-125.48 325.08,207.17C490.58,215.77 711.72,434.84 318.21,562.22C318.21,1030.51 216.27,637.57 117.93,657.08Z")
    val shape2 = PathParser.createNodesFromPathData("M222.8,970.5C-28.2,1014.4 -37.4,941.3 176.9,546.6C192.2,-155.1 287.1,-103.9 351.3,451.6C632.9,466.2 642.1,546.6 388.1,875.5C388.1,1672.2 381.9,1635.7 222.8,970.5Z")
    val shape3 = PathParser.createNodesFromPathData("M343.96,764.83C209.12,831.41 192.37,791.65 250.97,532.99C-514.67,273.67 742.95,-267.12 490.27,158.26C651.65,119.62 666.96,249.86 575.47,477.98C701.49,928.06 539.07,1114.07 343.96,764.83Z")
    // The deep copy gives a node array with the same structure for the interpolation to write
    // into, leaving the parsed shapes unchanged.
    val matrix = PathParser.deepCopyNodes(shape1)
    // The progress is clamped to 2..4 and shifted to 0..2. For example, 3.5 becomes 1.5, which
    // takes the else branch with fraction 0.5 between shape2 and shape3.
    val normalizedProgress = progress.coerceIn(2f, 4f) - 2
    // At exactly 1 both branches yield shape2, so the morph stays continuous across the switch.
    if (normalizedProgress <= 1) {
        PathParser.interpolatePathDataNodes(matrix, normalizedProgress, shape1, shape2)
    } else {
        PathParser.interpolatePathDataNodes(matrix, normalizedProgress - 1f, shape2, shape3)
    }
    // The interpolated nodes are written into a fresh platform Path.
    return Path().also {
        PathParser.nodesToPath(matrix, it)
    }
}

// Draws the blob outline stretched so that its bounds fill the drawing area.
private fun DrawScope.drawBlobPath() {
    val width = size.width
    val height = size.height
    val path = androidx.compose.ui.graphics.Path()
    // These are the same coordinates as shape2 in createBlobPath, so this static outline matches
    // the middle morph state.
    path.moveTo(222.8f, 970.5f)
    path.cubicTo(-28.2f, 1014.4f, -37.4f, 941.3f, 176.9f, 546.6f)
    path.cubicTo(192.2f, -155.1f, 287.1f, -103.9f, 351.3f, 451.6f)
    path.cubicTo(632.9f, 466.2f, 642.1f, 546.6f, 388.1f, 875.5f)
    path.cubicTo(388.1f, 1672.2f, 381.9f, 1635.7f, 222.8f, 970.5f)
    path.close()
    val bounds = path.getBounds()
    // X and y are scaled independently, so the outline is stretched to the area's aspect ratio.
    // For example, a 1000-wide area over 500-wide bounds gives scaleX 2. A zero-sized area gives
    // scale 0.
    val scaleX = width / bounds.width
    val scaleY = height / bounds.height
    val transform = Matrix()
    transform.scale(x = scaleX, y = scaleY)
    // Translation uses unscaled bounds, as the matrix scales it too, so the top left of the scaled
    // outline lands at the origin.
    transform.translate(x = -bounds.left, y = -bounds.top)
    path.transform(transform)
    drawPath(path, brush = BackgroundBrushes.blobBrush)
}

private fun DrawScope.drawRotatedOvals(
    animationProgress: Float,
) {
    // The float is converted to Double to test it against the closed range 2.7..3.7. While it sits
    // in that band, the first and third ovals move left by a fraction of the width.
    val progress = animationProgress.toDouble()
    val firstTopLeft: Offset
    val thirdTopLeft: Offset
    // For a 357 px wide area, the first oval starts at x -214.2 and the third at -142.8. Outside
    // the band they sit at the fixed -40 and 0.
    if (progress in 2.7..3.7) {
        firstTopLeft = Offset(size.width * -0.6f, 0f)
        thirdTopLeft = Offset(size.width * -0.4f, size.height * 0.4f)
    } else {
        firstTopLeft = Offset(-40f, 0f)
        thirdTopLeft = Offset(0f, size.height * 0.4f)
    }
    // With no explicit size, drawOval uses the area size minus topLeft. A negative x therefore
    // widens this oval and keeps its right edge on the area's right edge.
    drawOval(
        brush = BackgroundBrushes.ovalBrush,
        topLeft = firstTopLeft
    )
    // This oval keeps the default topLeft and size, so it fills the whole area.
    drawOval(
        brush = BackgroundBrushes.ovalBrush
    )
    // It starts at 40% of the height and is 60% tall, so it reaches the bottom edge. Its width
    // stays the full area width, so a left shift also moves its right edge inward.
    drawOval(
        brush = BackgroundBrushes.ovalBrush,
        topLeft = thirdTopLeft,
        size = size.copy(height = size.height * 0.6f)
    )
}

/**
 * Fills the whole drawing area with a single oval in the shared oval brush.
 */
private fun DrawScope.drawFirstOvalLayer() {
    drawOval(
        brush = BackgroundBrushes.ovalBrush
    )
}

/**
 * Fills the whole drawing area with a single oval in the shared oval brush.
 */
private fun DrawScope.drawSecondOvalLayer() {
    drawOval(
        brush = BackgroundBrushes.ovalBrush
    )
}
