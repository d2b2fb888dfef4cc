/*
 * Reads the progress state's current float value each time it is invoked.
 */
package ui

import androidx.compose.runtime.MutableFloatState

internal class HeaderOffsetSupplier(val progress: MutableFloatState) : () -> Float {
    override fun invoke(): Float = progress.floatValue
}
