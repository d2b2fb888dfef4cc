/*
 * Makes the element a square whose side is the larger of its measured width and height, with the
 * child centred inside it. measureSquare measures the child with the incoming constraints and
 * reports the square size. placeCentered then places the child.
 */
package compose.modifiers

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

public fun Modifier.sizeAsSquare(): Modifier = layout(::measureSquare)

private fun measureSquare(
    measureScope: MeasureScope,
    measurable: Measurable,
    constraints: Constraints,
): MeasureResult {
    val placeable = measurable.measure(constraints)
    val width = placeable.width
    val height = placeable.height
    // For an 80x40 child the side is 80, and the child is placed at (0, 20).
    val padding = max(width, height)

    return measureScope.layout(padding, padding) {
        placeCentered(padding, height, width, placeable, this)
    }
}

private fun placeCentered(
    padding: Int,
    height: Int,
    width: Int,
    placeable: Placeable,
    placementScope: Placeable.PlacementScope,
) = with(placementScope) {
    // Integer division rounds odd gaps down, so an 81x40 child sits at y = 20, one pixel nearer
    // the top.
    placeable.place(
        (padding - width) / 2,
        (padding - height) / 2,
    )
}
