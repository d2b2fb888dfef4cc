package compose.modifiers

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * An outer border along the edge of the shape and an inner border right inside it.
 */
fun Modifier.doubleBorder(shape: Shape, outer: BorderStroke, inner: BorderStroke): Modifier =
    border(shape, outer, inner)
