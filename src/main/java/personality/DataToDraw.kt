/*
 * Holds the slice, group-border and category lists a chart drawing reads.
 */
package personality

data class DataToDraw(
    val sliceData: List<SliceData> = listOf(),
    val borderData: List<BorderData> = listOf(),
    val categoryData: List<CategoryDrawingInformation> = listOf(),
) {
    /**
     * Degrees per slice: 12 slices give 30f, and an empty list gives Infinity.
     */
    val sliceAngle: Float
        get() = 360f / sliceData.size
}
