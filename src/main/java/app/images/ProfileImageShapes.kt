/*
 * Holds shared Compose shapes; round is the CircleShape object itself.
 */
package app.images

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/**
 * Shapes a profile picture is cut to.
 */
object ProfileImageShapes {
    val round: Shape = CircleShape
}
