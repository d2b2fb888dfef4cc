/*
 * Turns a distance range name into display text. It finds the range in the repository's list,
 * picks its metric or imperial maximum, and joins the range prefix, that number and the
 * formatter's unit suffix. The display path uses the unit given at construction, while the public
 * max-distance method takes its own unit. A name with no matching range gives an empty prefix and
 * 0.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.contract.user.settings.domain.model.DistanceRange
import de.bravivan.location.domain.model.DistanceUnit
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository
import formatting.DistanceFormatter

class FormatDistanceUseCase(
    private val distanceFormatter: DistanceFormatter,
    private val searchOptionsRepository: SearchOptionsRepository,
    private val distanceUnit: DistanceUnit,
) {

    /**
     * When several ranges share a name, the first one in the repository's order wins.
     */
    private fun getDistanceRangeByName(name: String?): DistanceRange? =
        searchOptionsRepository.getDistanceRanges().firstOrNull { it.name == name }

    private fun getMaxDistanceFromRangeByUnit(range: DistanceRange, distanceUnit: DistanceUnit): Int =
        when (distanceUnit) {
            DistanceUnit.KM -> range.metric
            DistanceUnit.MILES -> range.imperial
        }

    /**
     * The repository is searched twice here, once for the number and once for the prefix. For
     * example, with KM and a range whose metric is 50, the result is the prefix, a space, 50, a
     * space, then the suffix.
     */
    fun getHumanReadableDistance(distanceRangeName: String?): String {
        val maxDistance = getMaxDistanceByRangeAndUnit(distanceRangeName, distanceUnit)

        return "${getDistancePrefixForDistanceRangeName(distanceRangeName)} $maxDistance ${distanceFormatter.unitSuffix()}"
    }

    fun getMaxDistanceByRangeAndUnit(distanceRangeName: String?, distanceUnit: DistanceUnit): Int {
        val range = getDistanceRangeByName(distanceRangeName)

        // A missing range gives 0 rather than null, so callers cannot tell an unknown name apart
        // from a real zero maximum.
        return range?.let { getMaxDistanceFromRangeByUnit(it, distanceUnit) } ?: 0
    }

    fun getDistancePrefixForDistanceRangeName(name: String?): String = getDistanceRangeByName(name)?.prefix ?: ""
}
