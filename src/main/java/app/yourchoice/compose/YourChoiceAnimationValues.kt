/*
 * Wraps three animated states and exposes them as plain floats; each getter reads its State when
 * accessed, so callers always get the current animated value.
 */
package app.yourchoice.compose

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

internal class YourChoiceAnimationValues(
    private val matchUnlockBoxOffset: State<Dp>,
    private val subscriptionBoxOffset: State<Dp>,
    private val newTagScale: State<Float>
) {

    val matchUnlockOffset: Float get() = matchUnlockBoxOffset.value.value
    val subscriptionOffset: Float get() = subscriptionBoxOffset.value.value
    val newTagScaleValue: Float get() = newTagScale.value
}
