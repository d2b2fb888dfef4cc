/*
 * Size helpers for placing an image in a view: scale it to the view width, grow it to cover the
 * view, and clamp crop offsets at zero.
 */
package app.provider2

import androidx.compose.ui.unit.IntSize
import kotlin.math.max
import androidx.compose.ui.geometry.Size

object SizeUtils {
    fun scaleToFit(source: Size, target: Size): Size = fitSize(source, target)
    fun scaleToWidth(source: IntSize, target: Size): Size = scaleToMatchWidth(source, target)
    fun clampToNonNegative(int: Int): Int = nonNegative(int)

    // Enlarges target to match source along the dimension in which it falls furthest short
    private fun fitSize(source: Size, target: Size): Size {
        val widthDiff = source.width - target.width
        val heightDiff = source.height - target.height
        val fitFactor = when {
            // Ties go to width, and when neither side falls short the factor is 1. Example: source
            // 1000x800 and target 1000x500 give heightDiff 300 and factor 1.6.
            widthDiff > 0 && widthDiff >= heightDiff -> source.width / target.width
            heightDiff > 0 && heightDiff > widthDiff -> source.height / target.height
            else -> 1f
        }
        return target.times(fitFactor)
    }

    private fun scaleToMatchWidth(availableSpace: IntSize, source: Size): Size {
        // This is float division, so a 500-wide view and a 2000-wide source give 0.25.
        val targetScaleFactor = availableSpace.width / source.width
        return source.times(targetScaleFactor)
    }

    private fun nonNegative(int: Int): Int = max(int, 0)
}
