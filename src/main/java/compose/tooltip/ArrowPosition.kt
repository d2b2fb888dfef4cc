/*
 * Horizontal arrow offset and the tooltip edge that carries the arrow.
 */
package compose.tooltip

internal data class ArrowPosition(
    val offset: Float,
    val side: VerticalSide,
)
