/*
 * Only size M exists; its 34 sp replaces the display style's font size in the badge.
 */
package discountmodel

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Sizes of a discount badge: its figure's text size. */
enum class DiscountSize(val textSize: TextUnit) {
    M(34.sp)
}
