/*
 * Pairs an arrow's position value with the side it sits on.
 */
package compose.tooltip

data class TooltipArrowPosition(
    val position: Float,
    val alignment: TooltipArrowAlignment,
)
