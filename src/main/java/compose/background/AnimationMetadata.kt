/*
 * Pose for a shape: dp offset, x and y scale, rotation and alpha, all neutral by default.
 */
package compose.background

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.DpOffset

data class AnimationMetadata(
    val offset: DpOffset,
    val scale: Offset = Offset(1f, 1f),
    val rotation: Float = 0f,
    val alpha: Float = 1f,
)
