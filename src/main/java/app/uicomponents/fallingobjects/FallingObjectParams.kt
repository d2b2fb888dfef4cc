package app.uicomponents.fallingobjects

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Offset

/**
 * Offsets are in pixels within the FallingObjectsBox; the object's current top-left is
 * initialPosition plus offset.
 */
@Immutable
data class FallingObjectParams(
    val initialPosition: Offset,
    val offset: Offset,
    val velocity: Offset,
    val weight: Float,
    val width: Float,
    val height: Float,
    val id: String,
    val isAtRest: Boolean
) {
    /**
     * For example initialPosition (10, 20) and offset (0, 5) give (10, 25).
     */
    val position: Offset get() = initialPosition + offset

    // Bottom-right corner of the object.
    val offsetPosition: Offset get() = position.copy(
        position.x + width,
        position.y + height
    )

    // Top-right corner of the object.
    val topPosition: Offset get() = position.copy(
        x = position.x + width
    )

    // Bottom-left corner of the object.
    val bottomPosition: Offset get() = position.copy(
        y = position.y + height
    )
}
