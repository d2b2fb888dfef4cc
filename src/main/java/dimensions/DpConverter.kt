/*
 * Rounds dp to whole pixels: 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28 px.
 */
package dimensions

/**
 * Converts density-independent pixels to pixels for the given display density.
 */
class DpConverter(private val density: Float, private val scaledDensity: Float) {
    fun dpToPxInt(dp: Int): Int = (dp * density + 0.5f).toInt()
}
