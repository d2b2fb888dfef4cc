/*
 * Wraps composable content so that it registers itself once in the falling-objects store from the
 * current scope. It is then drawn shifted by whatever offset the store holds for it. Layout
 * reports the content's window position and size, which become the record's initial position and
 * dimensions. Drawing looks the record up by id and applies its offset as a translation.
 */
package app.uicomponents.fallingobjects

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import java.util.UUID

@Composable
fun FallingObject(
    modifier: Modifier = Modifier,
    fallingStartOffset: StartOffset = StartOffset.Zero,
    filingObjectWeight: Float = 1f,
    content: @Composable () -> Unit
) {
    val fallingObjectScope = LocalFallingObjectScope.current
    // remember keeps the same random id across recompositions, so lookups keep matching one
    // record; a fresh composition gets a new id.
    val id = remember { mutableStateOf(UUID.randomUUID().toString()) }

    Box(
        modifier = modifier
            .wrapContentSize()
            .onGloballyPositioned { coordinates ->
                val fallingObjects = fallingObjectScope.getObjects()

                // Register this object in the store only once, on its first layout.
                val isAlreadyPresent = fallingObjects.any { it.id == id.getIdValue() }

                if (!isAlreadyPresent) {
                    // The offset starts at zero, the start offset is stored as the initial
                    // velocity, and the object begins not at rest.
                    val fallingObject = FallingObjectParams(
                        coordinates.positionInWindow(),
                        Offset.Zero,
                        fallingStartOffset.offset,
                        filingObjectWeight,
                        coordinates.size.width.toFloat(),
                        coordinates.size.height.toFloat(),
                        id.getIdValue(),
                        false
                    )

                    fallingObjectScope.addObject(fallingObject)
                }
            }
            .graphicsLayer {
                val fallingObjects = fallingObjectScope.getObjects()

                // Until the first layout registers the record, no match is found and no
                // translation is set.
                fallingObjects.find { it.id == id.getIdValue() }?.let { fallingObject ->
                    translationX = fallingObject.offset.x
                    translationY = fallingObject.offset.y
                }
            }
    ) {
        content()
    }
}

private fun MutableState<String>.getIdValue(): String = value

/**
 * One falling object, tilted by [angle] degrees and starting with the given [offset]; [objects] is
 * what falls.
 */
@Composable
fun FallingObjectsLayer(
    modifier: Modifier = Modifier,
    angle: Float = 0f,
    offset: StartOffset = StartOffset.Zero,
    objects: @Composable () -> Unit
) {
    // The rotation is chained ahead of the modifiers FallingObject adds.
    FallingObject(modifier = modifier.rotate(angle), fallingStartOffset = offset, content = objects)
}
