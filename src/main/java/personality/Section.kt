/*
 * A ring sector defined by an outer radius and start and end angles in degrees.
 */
package personality

data class Section(
    val radius: Int,
    val startAngle: Float,
    val endAngle: Float,
)
