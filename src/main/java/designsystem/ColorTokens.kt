/*
 * One shadow colour, plain black, held as a Compose Color.
 */
package designsystem

import androidx.compose.ui.graphics.Color

/** Colour tokens of the design system; only the shadow colour its callers read (written here: not in the tree). */
object ColorTokens {
    val shadow: Color = Color.Black
}
