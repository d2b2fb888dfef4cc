/*
 * Checks whether a point lies strictly within a section's radius and strictly between its start
 * and end angles.
 */
package personality

import kotlin.math.atan
import kotlin.math.sqrt

class SectionContainmentChecker {
    fun containsPoint(point: Point, section: Section): Boolean {
        val hypothenuse = sqrt(point.x * point.x + point.y * point.y)

        // angle of the point relative to the circle's center, in radians
        val angle = with(point) {
            when {
                x > 0 -> atan(y / x) - Math.toRadians(90.0)
                x < 0 -> atan(y / x) - Math.toRadians(180.0) - Math.toRadians(90.0)
                else -> 0.0
            }
        }

        // Example results: (1,0) gives 90, (1,1) gives 45 and (-1,0) gives 270. Any point with x
        // equal to 0 gets 0.
        val angleInDegrees = Math.toDegrees(-angle)

        // The bounds are exclusive, so a point exactly at startAngle, at endAngle or on the radius
        // counts as outside.
        return (angleInDegrees > section.startAngle && angleInDegrees < section.endAngle) &&
            (hypothenuse < section.radius)
    }
}
