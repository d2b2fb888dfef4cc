/*
 * Positions the tooltip popup horizontally centred on the anchor and clamped to the window width.
 * It goes above the anchor when it fits with two margins, and below otherwise. Each
 * calculatePosition call also derives the ArrowPosition from the chosen offset and anchor centre
 * and passes it to onPositioned. That callback drives the arrow shape.
 */
package compose.tooltip

import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class TooltipPositionProvider(
    private val offset: Float,
    private val onPositioned: (ArrowPosition) -> Unit,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val anchorCenter = anchorBounds.center
        return IntOffset(
            clampHorizontal(anchorCenter.x, popupContentSize, windowSize),
            calculateVerticalPosition(anchorBounds, popupContentSize),
        ).also { onPositioned(it.computeArrowPosition(anchorCenter)) }
    }

    /**
     * Example with window width 1000 and popup width 400: an anchor centre of 900 gives a right
     * edge of 1100 and x 600, and a centre of 100 gives x 0.
     */
    private fun clampHorizontal(
        anchorCenterX: Int,
        popupContentSize: IntSize,
        windowSize: IntSize,
    ): Int {
        // Integer division: an odd width leaves the popup one pixel left of exact centre.
        val popupHalfWidth = popupContentSize.width / 2
        val leftEdge = anchorCenterX - popupHalfWidth
        val rightEdge = anchorCenterX + popupHalfWidth

        return when {
            leftEdge < 0 -> 0
            rightEdge > windowSize.width -> windowSize.width - popupContentSize.width
            else -> leftEdge
        }
    }

    // Places the popup above the anchor when it fits including the margins, otherwise below it.
    private fun calculateVerticalPosition(anchorBounds: IntRect, popupContentSize: IntSize): Int {
        // Example with anchor top 300, popup 200 and offset 16: 300 - 232 = 68 ≥ 0, so y = 100 and
        // the popup bottom touches the anchor top.
        val popupHeight = popupContentSize.height + 2 * offset.roundToInt()
        val topPosition = anchorBounds.top - popupHeight
        return if (topPosition >= 0) {
            anchorBounds.top - popupContentSize.height
        } else {
            anchorBounds.bottom
        }
    }

    private fun IntOffset.computeArrowPosition(anchorCenter: IntOffset): ArrowPosition {
        // Anchor centre in popup coordinates minus offset. Example: centre 900, popup x 600,
        // offset 16 gives 284.
        val arrowX = anchorCenter.x - this.x - offset
        // A popup starting at or above the anchor centre was placed above, so the arrow goes on
        // its bottom edge.
        val verticalSide = if (this.y <= anchorCenter.y) VerticalSide.BOTTOM else VerticalSide.TOP
        return ArrowPosition(arrowX, verticalSide)
    }
}
