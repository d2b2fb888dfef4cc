/*
 * Outlines a tooltip as a rounded rectangle with a triangular arrow on its top or bottom edge. The
 * arrow has a rounded tip and sits at the x given by ArrowPosition.offset. createOutline builds a
 * new path on every call. createTooltipPath adds the rectangle and then hands addArrowPath
 * edge-specific parameters: the base edge, the tip position outside the rectangle, the arc angle
 * and a sign flip for the bottom edge.
 */
package compose.tooltip

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.sqrt

/**
 * All dimensions are in pixels; arrowPosition is fixed for the life of the instance.
 */
internal class TooltipArrowShape(
    private val cornerRadius: Float,
    private val arrowRadius: Float,
    private val arrowSize: Float,
    private val arrowPosition: ArrowPosition,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline = Outline.Generic(createTooltipPath(size, cornerRadius))

    /**
     * Traces a closed triangle that starts at the left base point on rectEdge. It runs to the tip
     * arc, sweeps across it, and returns via the right base point. multiplier is 1 for TOP and -1
     * for BOTTOM, which mirrors the tip offsets and the sweep direction.
     */
    private fun addArrowPath(
        path: Path,
        arrowPositionX: Float,
        rectEdge: Float,
        arrowYOffset: Float,
        arcStartAngle: Float,
        isBottom: Boolean,
    ) = with(path) {
        // This is the chord length of a 90° arc of radius arrowRadius, for example about 2.83 for
        // a radius of 2.
        val arrowWidth = sqrt(2f) * arrowRadius
        val multiplier = if (isBottom) -1 else 1
        // The base spans arrowPositionX ± arrowSize. With size 8 at x 100, that is 92 to 108.
        moveTo(arrowPositionX - arrowSize, rectEdge)
        lineTo(arrowPositionX - arrowWidth / 2, arrowWidth / 2 * multiplier + arrowYOffset)
        // TOP example with arrowSize 8 and arrowRadius 2: the arc centre is at y = -8 + 2.83 and
        // the arc sweeps from 225° to 315°, which is the top of the circle.
        arcTo(
            rect = Rect(
                center = Offset(arrowPositionX, arrowYOffset + arrowWidth * multiplier),
                radius = arrowRadius,
            ),
            startAngleDegrees = arcStartAngle,
            sweepAngleDegrees = 90f * multiplier,
            forceMoveTo = false,
        )
        // The second lineTo returns along the rectangle edge to the starting point, closing the
        // triangle.
        lineTo(arrowPositionX + arrowSize, rectEdge)
        lineTo(arrowPositionX - arrowSize, rectEdge)
    }

    private fun createTooltipPath(size: Size, cornerRadius: Float): Path = Path().apply {
        reset()
        // Covers the full layout size; the arrow lies outside these bounds.
        addRoundRect(RoundRect(0f, 0f, size.width, size.height, CornerRadius(cornerRadius)))
        when (arrowPosition.side) {
            VerticalSide.TOP -> addArrowPath(
                path = this,
                arrowPositionX = arrowPosition.offset,
                rectEdge = 0F,
                arrowYOffset = -arrowSize,
                arcStartAngle = 180f + 45f,
                isBottom = false,
            )

            // BOTTOM uses the same geometry mirrored below size.height, with the arc sweeping from
            // 135° back to 45°.
            VerticalSide.BOTTOM -> addArrowPath(
                path = this,
                arrowPositionX = arrowPosition.offset,
                rectEdge = size.height,
                arrowYOffset = size.height + arrowSize,
                arcStartAngle = 180f - 45f,
                isBottom = true,
            )
        }
        close()
    }
}
