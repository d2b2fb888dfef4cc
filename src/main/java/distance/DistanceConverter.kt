/*
 * Picks the metric or imperial bound of a range by the unit fixed at construction, and writes a
 * whole-number distance followed by the formatter's unit label.
 */
package distance

import de.bravivan.contract.user.settings.domain.model.DistanceRange
import de.bravivan.location.domain.model.DistanceUnit
import distance.format.DistanceFormatter

/**
 * Not in the tree; written from LocationSearchSettingsMapper: the upper bound of a distance range
 * in the user's distance unit, and a distance written with that unit's label.
 */
class DistanceConverter(
    private val distanceUnit: DistanceUnit,
    private val distanceFormatter: DistanceFormatter
) {
    /**
     * The when has no else branch, so adding a DistanceUnit value stops this from compiling until
     * the new value is handled.
     */
    fun toDistance(range: DistanceRange): Int =
        when (distanceUnit) {
            DistanceUnit.KM -> range.metric
            DistanceUnit.MILES -> range.imperial
        }

    /** For example "50 km". */
    fun format(distance: Int): String = "$distance ${distanceFormatter.getUnitLabel()}"
}
