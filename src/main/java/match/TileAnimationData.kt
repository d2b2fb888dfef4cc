/*
 * Groups an alpha State with left and right RotationState values for a tile pair.
 */
package match

import androidx.compose.runtime.State

data class TileAnimationData(
    private val alphaState: State<Float>,
    val leftTile: RotationState,
    val rightTile: RotationState
) {
    /**
     * Reads alphaState on every access, so Compose tracks the read and recomposes when it changes.
     */
    val alpha: Float
        get() = alphaState.value
}
