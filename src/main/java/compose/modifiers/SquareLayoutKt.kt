package compose.modifiers

import J0.H_2
import J0.J_2
import J0.K_2
import J0.Z_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import h1.b_2
import kotlin.math.max

public fun Modifier.sizeAsSquare(): Modifier = layout(::measureSquare)

private fun measureSquare(
    measureScope: K_2,
    measurable: H_2,
    constraints: b_2,
): J_2 {
    val placeable = measurable.k0(constraints)
    val width = placeable.W0()
    val height = placeable.M0()
    val padding = max(width, height)

    // The layout reports a square whose side is the larger measured dimension, e.g. 80x50 becomes
    // 80x80.
    return measureScope.f0(padding, padding) {
        placeCentered(padding, height, width, placeable, this)
    }
}

private fun placeCentered(
    padding: Int,
    height: Int,
    width: Int,
    placeable: Z_2,
    placementScope: Z_2.a_2,
) = with(placementScope) {
    // Centers the child in the square; for 80x50 the child is placed at (0, 15). Integer division
    // drops an odd leftover pixel.
    placeable.l(
        (padding - width) / 2,
        (padding - height) / 2,
    )
}
