/*
 * Converts and labels distances for the chosen unit: toUnitValue picks the metric or imperial
 * figure of a DistanceRange, toKilometers turns miles back into kilometres, and formatDistance
 * appends the formatter's unit label.
 */
package app.distance.settings

import de.bravivan.contract.user.settings.domain.model.DistanceRange
import de.bravivan.location.domain.model.DistanceUnit
import distance.format.DistanceFormatter

class DistanceRangeFormatter(
    private val distanceUnit: DistanceUnit,
    private val distanceFormatter: DistanceFormatter
) {

    fun formatDistance(distance: Int): String {
        return String.format("%d %s", distance, distanceFormatter.getUnitLabel())
    }

    /**
     * The product is truncated, not rounded: 10 miles gives 16.09344, returned as 16.
     */
    fun toKilometers(unitValue: Int): Int {
        // 1 mile = 1.609344 km
        return if (distanceUnit == DistanceUnit.MILES) (unitValue * 1.609344).toInt() else unitValue
    }

    fun toUnitValue(range: DistanceRange): Int =
        if (distanceUnit == DistanceUnit.KM) range.metric else range.imperial
}
