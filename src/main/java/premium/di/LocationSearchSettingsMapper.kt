/*
 * Builds the location settings item, or nothing when the entity says distance search should not be
 * shown. Its summary joins the country name, zip code, a translated distance word and the
 * formatted upper distance of the chosen range.
 */
package premium.di

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.searchsettings.core.domain.GetCountryNameUseCase
import de.bravivan.searchsettings.core.domain.model.SearchMode
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import de.bravivan.searchsettings.location.domain.GetDistanceRangesUseCase
import designsystem.R as DesignR
import distance.DistanceConverter
import searchsettingsres.R

class LocationSearchSettingsMapper(
    private val getCountryName: GetCountryNameUseCase,
    private val getDistanceRanges: GetDistanceRangesUseCase,
    private val translator: Translator,
    private val distanceConverter: DistanceConverter
) : SearchSettingsMapper {
    override fun map(from: SearchSettingsEntity): SearchSettingsItem? {
        // The flag marks the item as active only when distance is the current search mode.
        return if (from.showDistanceSearchSetting) SearchSettingsItem.LocationSearchSettingsItem(
            R.id.search_settings_location,
            R.string.search_settings_title_location,
            formatDistanceSummary(from),
            DesignR.drawable.ic_location,
            from.activeSearchMode == SearchMode.DISTANCE
        ) else null
    }

    private fun formatDistanceSummary(entity: SearchSettingsEntity): String {
        val countryName = getCountryName(entity.distanceSearch.countryId)
        val zipCode = entity.distanceSearch.zipCode
        val suffix = translator.getTranslation(R.string.search_settings_distance)
        // The range is found by matching its name against the available ranges. When no name
        // matches, the distance falls back to 0 before formatting.
        val range = getDistanceRanges().firstOrNull { it.name == entity.distanceSearch.distanceRangeName }
        val rangeName = distanceConverter.format(range?.let { distanceConverter.toDistance(it) } ?: 0)
        // The result reads like "country, zip, suffix: <distance", with "<" marking the distance
        // as an upper bound.
        return "$countryName, $zipCode, $suffix: <${rangeName}"
    }
}
