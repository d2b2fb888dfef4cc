/*
 * Holds one trait group's slice count and scales a per-slice value by it, so 3 slices × 10f = 30f.
 */
package personality

class BorderData(
    private val sliceCount: Int,
) {
    fun scaleBySliceCount(scaleFactor: Float): Float = scaleFactor * sliceCount
}
