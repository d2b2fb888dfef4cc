/*
 * Measures every child with the same constraints and places them all in one box sized either by
 * the last flagged child during look-ahead or by the largest child otherwise. A child is flagged
 * when its parentData is an e_2.a_2 whose a() returns true. Outside look-ahead the final size is
 * passed to a.m, and each child's offset comes from a.h().
 */
package androidx.compose.animation

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

private class b_2(
    val a: e_2<*>
) : MeasurePolicy {
    override fun IntrinsicMeasureScope.a(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        // Each of the four intrinsic overrides returns the largest value its children give for the
        // passed size, or 0 when there are no children.
        return measurables.maxOfOrNull { it.x(height) } ?: 0
    }

    override fun IntrinsicMeasureScope.c(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return measurables.maxOfOrNull { it.g0(width) } ?: 0
    }

    override fun IntrinsicMeasureScope.h(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return measurables.maxOfOrNull { it.R(height) } ?: 0
    }

    override fun IntrinsicMeasureScope.i(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return measurables.maxOfOrNull { it.j0(width) } ?: 0
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // One slot per child, in child order; a slot stays null until that child is measured,
        // which lets the second pass find the rest.
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        var targetSize = IntSize.Zero
        // First measure the children whose parent data is flagged; the last one's size
        // is used as the layout size during the look-ahead pass.
        measurables.forEachIndexed { index, measurable ->
            val parentData = measurable.parentData as? e_2.a_2
            // With several flagged children the later one overwrites targetSize; with none,
            // targetSize stays zero and look-ahead reports a 0x0 layout.
            if (parentData != null && parentData.a()) {
                val placeable = measurable.measure(constraints)
                placeables[index] = placeable
                targetSize = IntSize(placeable.width, placeable.height)
            }
        }.also {
            measurables.forEachIndexed { index, measurable ->
                if (placeables[index] == null) {
                    placeables[index] = measurable.measure(constraints)
                }
            }
        }

        val width = if (isLookingAhead) {
            targetSize.width
        } else {
            // Width and height are maxima taken independently, so children of 100x50 and 80x120
            // give a 100x120 layout.
            placeables.fold(0) { curr: Int, next: Placeable? -> maxOf(curr, next?.width ?: 0) }
        }
        val height = if (isLookingAhead) {
            targetSize.height
        } else {
            placeables.fold(0) { curr: Int, next: Placeable? -> maxOf(curr, next?.height ?: 0) }
        }

        if (!isLookingAhead) {
            // Report the measured size outside of the look-ahead pass
            a.m(
                IntSize(width, height)
            )
        }

        return layout(width, height) {
            placeables.forEach { placeable ->
                placeable?.run {
                    // The offset is derived from the child's size and the layout's size, with the
                    // layout direction always passed as Ltr.
                    val offset = a.h().a(
                        IntSize(this@run.width, this@run.height),
                        IntSize(width, height),
                        LayoutDirection.Ltr
                    )
                    h(offset.x, offset.y)
                }
            }
        }
    }
}
