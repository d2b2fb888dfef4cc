/*
 * Multiplies by the density for dp to px and divides for the reverse.
 */
package metrics

import kotlin.math.roundToInt

/**
 * Converts between dp and pixels for one display density.
 */
class MetricUtils(private val density: Float) {

    fun scale(value: Float): Float = value * density

    fun dpToPx(dp: Float): Float = dp * density

    fun dpToPx(dp: Int): Float = dp * density

    /**
     * Rounds to the nearest integer: 3 dp at density 1.5 gives 4.5, then 5.
     */
    fun dpToPxInt(dp: Int): Int = (dp * density).roundToInt()

    fun pxToDp(px: Float): Float = px / density
}
