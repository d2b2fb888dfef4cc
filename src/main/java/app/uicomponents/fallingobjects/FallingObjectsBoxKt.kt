package app.uicomponents.fallingobjects

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import kotlinx.coroutines.delay

@Composable
fun FallingObjectsBox(
    visible: Boolean,
    modifier: Modifier = Modifier,
    floorInset: Float = 0f,
    content: @Composable FallingObjectsStore.() -> Unit
) {

    // These two variables hold the container height and width. The height is used as the floor
    // where the objects come to rest and the width as the right wall.
    val heightHolder = remember { mutableFloatStateOf(0f) }
    val widthHolder = remember { mutableFloatStateOf(0f) }
    // The box's window position; objects are stored relative to it, like the floor and walls.
    val originHolder = remember { mutableStateOf(Offset.Zero) }

    val fallingObjectParamsHolder = remember { mutableStateOf(emptyList<FallingObjectParams>()) }

    val store = object : FallingObjectsStore {
        override fun getObjects(): List<FallingObjectParams> =
            fallingObjectParamsHolder.value
        override fun addObject(fallingObject: FallingObjectParams) {
            fallingObjectParamsHolder.value = fallingObjectParamsHolder.value
                .plus(fallingObject.copy(initialPosition = fallingObject.initialPosition - originHolder.value))
        }
    }

    // Keyed on the measured size, visible and floorInset, so the loop starts once layout reports a
    // real size and restarts on every resize or change to visible or floorInset.
    LaunchedEffect(widthHolder.floatValue, heightHolder.floatValue, visible, floorInset) {

        // when its not visible we have no need to set up the falling animation.
        // check if it already has an actual value because by default both are zero.
        if (!visible || heightHolder.floatValue == 0f || widthHolder.floatValue == 0f) {
            return@LaunchedEffect
        }

        while (true) {
            // Every object is stepped against the list from the start of this frame, so objects
            // moved earlier in the same frame are not seen by later ones.
            val newList = fallingObjectParamsHolder.value.map { existingObject ->
                stepFallingObject(
                    fallingObjectParamsHolder.value,
                    existingObject,
                    widthHolder.floatValue,
                    heightHolder.floatValue - floorInset
                )
            }

            fallingObjectParamsHolder.value = newList

            // About 60 steps per second; the physics functions are called with a matching 0.016
            // second step, so changing one without the other changes the speed of the fall.
            delay(16L)
        }

    }

    CompositionLocalProvider(
        LocalFallingObjectScope provides store
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .onGloballyPositioned {
                    // Size is in pixels, so all offsets, velocities and thresholds in the physics
                    // are in pixels too.
                    heightHolder.floatValue = it.size.height.toFloat()
                    widthHolder.floatValue = it.size.width.toFloat()
                    originHolder.value = it.positionInWindow()
                }
                .then(modifier)
        ) {
            content(store)
        }
    }
}


/**
 * Reading this outside FallingObjectsBox throws, because there is no default store.
 */
val LocalFallingObjectScope = compositionLocalOf<FallingObjectsStore> {
    error("No FallingObjectScope provided")
}

private fun stepFallingObject(
    objects: List<FallingObjectParams>,
    existingObject: FallingObjectParams,
    containerWidth: Float,
    containerHeight: Float,
): FallingObjectParams {
    // Objects marked at rest are never stepped again, even if an object below them moves.
    if (existingObject.isAtRest) {
        return existingObject
    }

    if (FallingObjectPhysics.isResting(existingObject, objects, containerHeight)) {
        return existingObject.copy(
            velocity = Offset.Zero,
            isAtRest = true
        )
    }

    // Order matters: gravity, then friction, then the move, then the floor clamp, so a frame never
    // leaves an object below the floor. With weight 1, a still object gains 16 px/s, is damped to
    // 15.68 px/s and moves about 0.25 px.
    val fallingObject = FallingObjectPhysics.bounceVertically(
        FallingObjectPhysics.moveByVelocity(
            FallingObjectPhysics.applyFriction(
                FallingObjectPhysics.applyGravity(existingObject, 0.016f)
            ),
            0.016f
        ), containerHeight
    )

    // Walls are handled before collisions, so a collision push can move the object past a wall for
    // one frame.
    return FallingObjectPhysics.resolveCollisions(
        FallingObjectPhysics.bounceAtRightWall(
            FallingObjectPhysics.bounceAtLeftWall(fallingObject),
            containerWidth
        ),
        objects
    )
}
