/*
 * Domain enums become wire enums by constant name through valueOf, so each domain constant that is
 * sent must also exist in the wire enum, or IllegalArgumentException is thrown. The age and height
 * bounds pass through unchanged, nullable choices stay null, lists keep their order, and the
 * search mode is sent as its constant name.
 */
package de.bravivan.searchsettings.core.data.mapper

import de.bravivan.core.mapper.Mapper
import de.bravivan.searchsettings.core.data.remote.model.Age
import de.bravivan.searchsettings.core.data.remote.model.BodyHeight
import de.bravivan.searchsettings.core.data.remote.model.Children
import de.bravivan.searchsettings.core.data.remote.model.CountryWithStates
import de.bravivan.searchsettings.core.data.remote.model.DistanceSearch
import de.bravivan.searchsettings.core.data.remote.model.Education
import de.bravivan.searchsettings.core.data.remote.model.Ethnicity
import de.bravivan.searchsettings.core.data.remote.model.Income
import de.bravivan.searchsettings.core.data.remote.model.Religion
import de.bravivan.searchsettings.core.data.remote.model.SearchSettings
import de.bravivan.searchsettings.core.data.remote.model.Smoking
import de.bravivan.searchsettings.core.data.remote.model.WishToHaveChildren
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.domain.model.Ethnicity as EthnicitySetting
import de.bravivan.searchsettings.core.domain.model.Religion as ReligionSetting

/**
 * The edited search settings as the server takes them. "Any" religion or ethnicity is sent as an
 * empty list; an empty distance search (the member never set one) is not sent.
 */
class SearchSettingsEntityMapper : Mapper<SearchSettingsEntity, SearchSettings> {
    /**
     * Example: religions [ANY] become an empty list, and ANY mixed with other religions is simply
     * dropped, keeping the rest. A distance search whose countryId is "" becomes null, but one
     * with a country and an empty zip code is still sent. Education is mapped without a null
     * check, unlike children, income and wish to have children.
     */
    override fun map(from: SearchSettingsEntity): SearchSettings = SearchSettings(
        age = Age(from.minAge, from.maxAge),
        bodyHeight = BodyHeight(from.minBodyHeight, from.maxBodyHeight),
        children = from.children?.let { Children.valueOf(it.name) },
        religions = from.religions.filter { it != ReligionSetting.ANY }.map { Religion.valueOf(it.name) },
        ethnicities = from.ethnicities.filter { it != EthnicitySetting.ANY }.map { Ethnicity.valueOf(it.name) },
        education = Education.valueOf(from.education.name),
        income = from.income?.let { Income.valueOf(it.name) },
        smoking = from.smoking.map { Smoking.valueOf(it.name) },
        searchCountries = from.searchCountries.map { CountryWithStates(it.countryId, it.codesOfStates) },
        distanceSearch = from.distanceSearch.takeIf { it.countryId.isNotEmpty() }
            ?.let { DistanceSearch(it.countryId, it.zipCode, it.distanceRangeName) },
        wishToHaveChildren = from.childDesire?.let { WishToHaveChildren.valueOf(it.name) },
        activeSearchMode = from.searchMode.name,
        showDistanceSearchSetting = from.showDistanceSearchSetting,
    )
}
