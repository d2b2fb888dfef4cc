/*
 * Maps a search settings entity to the location row. The label comes from the search options
 * repository, and a flag decides whether to show the no-coordinates hint.
 */
package premium.di

import common.CommonResources
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository
import de.bravivan.searchsettings.core.domain.model.SearchMode
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import searchsettingsres.SearchSettingsDescriptionRes
import searchsettingsres.SearchSettingsTitleRes

class LocationSearchSettingFactory(private val searchOptionsRepository: SearchOptionsRepository) : SearchSettingsMapper {

    override fun map(from: SearchSettingsEntity): SearchSettingsItem {
        val descriptionRes = SearchSettingsDescriptionRes.location
        val iconRes = CommonResources.AddressIcon
        val titleRes = SearchSettingsTitleRes.location
        val label = getRegionsText(from)
        // True only in COUNTRY_AND_REGION mode; every other search mode hides the hint.
        val showNoCoordinatesInfo = from.activeSearchMode == SearchMode.COUNTRY_AND_REGION

        return SearchSettingsItem.LocationSearchSettingsItem(titleRes, descriptionRes, label, iconRes, showNoCoordinatesInfo)
    }

    private fun getRegionsText(searchSettings: SearchSettingsEntity): String {
        // The repository builds the text from the whole entity, adding a country prefix.
        return searchOptionsRepository.getRegionsTextWithCountryPrefix(searchSettings)
    }
}
