/*
 * Writes each value it is invoked with into the header height state.
 */
package ui

import androidx.compose.runtime.MutableFloatState

internal class OffsetSetter(val headerHeight: MutableFloatState) : (Float) -> Unit {
    fun setOffset(offset: Float) {
        headerHeight.floatValue = offset
    }

    override fun invoke(p1: Float) {
        setOffset(p1)
    }
}
