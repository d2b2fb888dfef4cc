/*
 * Returns a new rounded rectangle with 4.dp corners on every call.
 */
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The promo tag's shape, as its reader uses it. */
object PromoShapes {
    fun tagShape(): Shape = RoundedCornerShape(4.dp)
}
