/*
 * The single design-system border width, equal to BorderWidths.standard.
 */
package app.ui.borders

import androidx.compose.ui.unit.dp

/** Border widths of the design system. */
object DlsBorders {
    val width = 2.dp
}
