/*
 * Exposes the design system's card shape under the app's own name.
 */
package theme

import androidx.compose.foundation.shape.CornerBasedShape
import app.ui.theme.DlsShapes

object AppShapes {
    val card: CornerBasedShape = DlsShapes.card
}
