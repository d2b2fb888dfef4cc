/*
 * Turns a distance range name into display text. It finds the matching DistanceRange in the search
 * options repository and takes that range's metric or imperial maximum, depending on the user's
 * distance unit. The range prefix and the formatted number are joined with a space. A name that
 * matches no range gives an empty prefix and a distance of 0.
 */
package de.bravivan.messenger.app.searchsettings.model

import vp.DistanceConverter
import vp.DistanceUnit
import ye.UserSettingsRepository
import zs.Translator

class FormatDistanceUseCase(
    private val distanceConverter: DistanceConverter,
    private val searchOptionsRepository: SearchOptionsRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val translator: Translator
) {

    fun getDistancePrefixForDistanceRangeName(name: String?): String {
        return getDistanceRangeByName(name)?.prefix ?: ""
    }

    fun getHumanReadableDistance(distanceRangeName: String?): String {
        val maxDistance = getMaxDistanceByRangeAndUnit(distanceRangeName, userSettingsRepository.getDistanceUnit())
        return "${getDistancePrefixForDistanceRangeName(distanceRangeName)} ${distanceConverter.formatDistance(maxDistance)}"
    }

    fun getTranslatedDistanceUnit() = translator.getTranslation(userSettingsRepository.getDistanceUnit().stringRes)

    fun getMaxDistanceByRangeAndUnit(distanceRangeName: String?, distanceUnit: DistanceUnit): Int {
        val distanceRange = getDistanceRangeByName(distanceRangeName)
        return when (distanceRange) {
            // An unmatched name maps to 0 instead of failing, so callers always get a number to
            // format.
            null -> 0
            else -> getMaxDistanceFromRangeByUnit(distanceRange, distanceUnit)
        }
    }

    private fun getDistanceRangeByName(name: String?): DistanceRange? {
        // find returns the first match, so with duplicate names the range that comes earlier in
        // the repository list wins.
        return searchOptionsRepository.getDistanceRanges().find { it.name == name }
    }

    private fun getMaxDistanceFromRangeByUnit(distanceRange: DistanceRange, distanceUnit: DistanceUnit): Int {
        return when (distanceUnit) {
            DistanceUnit.KM -> distanceRange.metric
            DistanceUnit.MILES -> distanceRange.imperial
        }
    }
}
