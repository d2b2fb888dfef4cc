/*
 * Formats a distance range for display by choosing its metric or imperial value for the configured
 * unit and adding the translated unit label.
 */
package distance.format

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.location.domain.model.DistanceRange
import de.bravivan.location.domain.model.DistanceUnit
import location.DistanceUnitStrings

class DistanceFormatter(private val translator: Translator, private val distanceUnit: DistanceUnit) {
    /**
     * Result is prefix, separator, value, a single space, then the label. For example, prefix "P",
     * imperial "5" and `MILES` give "P 5 <miles label>".
     */
    fun formatDistance(distanceRange: DistanceRange, separator: String = " "): String {
        val formattedDistance = when (distanceUnit) {
            DistanceUnit.MILES -> distanceRange.imperial
            DistanceUnit.KM -> distanceRange.metric
        }

        val unit = getUnitLabel()
        return "${distanceRange.prefix}$separator$formattedDistance $unit"
    }

    fun getUnitLabel(): String {
        return translator.getTranslation(
            when (distanceUnit) {
                DistanceUnit.MILES -> DistanceUnitStrings.miles
                DistanceUnit.KM -> DistanceUnitStrings.kilometers
            }
        )
    }
}
