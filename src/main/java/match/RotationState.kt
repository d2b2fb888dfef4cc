/*
 * Wraps animated State values for one tile, and getOffset() unwraps the Dp offset to a plain
 * float.
 */
package match

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

class RotationState(
    private val alpha: State<Float>,
    private val offset: State<Dp>,
    private val rotation: State<Float>
) {
    fun getOffset() = offset.value.value

    fun getRotation() = rotation.value
}
