/*
 * Which edge of the tooltip shape carries the arrow.
 */
package compose.tooltip

internal enum class VerticalSide { TOP, BOTTOM }
