/*
 * One shared brush: a vertical fade from black at 30% alpha to transparent across the area that
 * draws it.
 */
package app.ui.gradient

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The shade the partner profile draws over the top half of a real-time photo (`MatchProfilePhotoItem`).
 */
object ButtonLayoutModifiers {
    val brush: Brush = Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.3f), Color.Transparent))
}
