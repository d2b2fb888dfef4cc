/*
 * Holds the resource ids of the miles and kilometers labels.
 */
package location

import strings.R

/**
 * String resources of the distance unit labels.
 */
object DistanceUnitStrings {
    val miles = R.string.distance_unit_miles
    val kilometers = R.string.distance_unit_kilometers
}
