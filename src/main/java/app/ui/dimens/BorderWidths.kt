/*
 * One border width, equal to DlsBorders.width.
 */
package app.ui.dimens

import androidx.compose.ui.unit.dp

/** Border widths of the design system (written from `MonetizationTeaserTextField`). */
object BorderWidths {
    val standard = 2.dp
}
