/*
 * Gives dialogs a rounded shape with 16 dp corners, creating a new shape object on each call.
 */
package app.designsystem.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The dialogs' shapes. */
object DialogDefaults {
    fun containerShape(): Shape = RoundedCornerShape(16.dp)
}
