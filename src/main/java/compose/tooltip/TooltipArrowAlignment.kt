/*
 * Lists the two vertical sides a tooltip arrow can be aligned to.
 */
package compose.tooltip

enum class TooltipArrowAlignment {
    TOP,
    BOTTOM,
}
