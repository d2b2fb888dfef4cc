/*
 * Children, wish to have children, religions, ethnicities, income and smoking go through valueOf,
 * so a server name with no domain constant throws IllegalArgumentException. Education and search
 * mode use firstOrNull and fall back instead of throwing.
 */
package de.bravivan.searchsettings.core.data.mapper

import de.bravivan.core.mapper.Mapper
import de.bravivan.messenger.app.searchsettings.model.ChildDesire
import de.bravivan.messenger.app.searchsettings.model.Children
import de.bravivan.messenger.app.searchsettings.model.EducationSetting
import de.bravivan.messenger.app.searchsettings.model.Income
import de.bravivan.searchsettings.core.data.remote.model.SearchSettingsWithPermission
import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes
import de.bravivan.searchsettings.core.domain.model.DistanceSearch
import de.bravivan.searchsettings.core.domain.model.Ethnicity
import de.bravivan.searchsettings.core.domain.model.Religion
import de.bravivan.searchsettings.core.domain.model.SearchMode
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.domain.model.Smoker

/**
 * The server's search settings as the screen edits them. Values are matched by constant name; an
 * empty religion or ethnicity list means "any", a search mode or education the app does not know
 * falls back to the country search and all degrees, and a missing distance search becomes an empty
 * one.
 */
class SearchSettingsToEntityMapper : Mapper<SearchSettingsWithPermission, SearchSettingsEntity> {
    /**
     * Example: an empty religions list becomes [ANY], while a non-empty list is kept as mapped. An
     * activeSearchMode the enum does not know gives COUNTRY_AND_REGION. A null distance search
     * becomes one with three empty strings, which SearchSettingsEntityMapper recognises by its
     * empty countryId and leaves out of the request.
     */
    override fun map(from: SearchSettingsWithPermission): SearchSettingsEntity = SearchSettingsEntity(
        minAge = from.age.min,
        maxAge = from.age.max,
        minBodyHeight = from.bodyHeight.min,
        maxBodyHeight = from.bodyHeight.max,
        children = from.children?.let { Children.valueOf(it.name) },
        childDesire = from.wishToHaveChildren?.let { ChildDesire.valueOf(it.name) },
        religions = from.religions.map { Religion.valueOf(it.name) }.ifEmpty { listOf(Religion.ANY) },
        ethnicities = from.ethnicities.map { Ethnicity.valueOf(it.name) }.ifEmpty { listOf(Ethnicity.ANY) },
        education = EducationSetting.entries.firstOrNull { it.name == from.education } ?: EducationSetting.ALL_DEGREES,
        income = from.income?.let { Income.valueOf(it.name) },
        smoking = from.smoking.map { Smoker.valueOf(it.name) },
        searchCountries = from.searchCountries.map { CountryWithStatecodes(it.countryCode, it.stateCodes) },
        distanceSearch = from.distanceSearch?.let { DistanceSearch(it.countryId, it.zipCode, it.distanceRangeName) }
            ?: DistanceSearch(countryId = "", zipCode = "", distanceRangeName = ""),
        searchMode = SearchMode.entries.firstOrNull { it.name == from.activeSearchMode } ?: SearchMode.COUNTRY_AND_REGION,
        showDistanceSearchSetting = from.showDistanceSearchSetting,
    )
}
