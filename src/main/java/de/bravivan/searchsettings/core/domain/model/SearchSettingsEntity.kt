/*
 * Bundles the partner search filters into one value: age and height ranges, the family, religion,
 * ethnicity, education, income and smoking filters, and where to search, either searchCountries or
 * distanceSearch, as searchMode selects.
 */
package de.bravivan.searchsettings.core.domain.model

import android.os.Parcelable
import de.bravivan.messenger.app.searchsettings.model.ChildDesire
import de.bravivan.messenger.app.searchsettings.model.Children
import de.bravivan.messenger.app.searchsettings.model.EducationSetting
import de.bravivan.messenger.app.searchsettings.model.Income
import kotlinx.parcelize.Parcelize

/**
 * The member's search settings as the screen edits them. Parcelable, so edits survive in the
 * saved state. A null bound means no limit on that side.
 */
@Parcelize
data class SearchSettingsEntity(
    val minAge: Int?,
    val maxAge: Int?,
    val minBodyHeight: Int?,
    val maxBodyHeight: Int?,
    val children: Children?,
    val childDesire: ChildDesire?,
    val religions: List<Religion>,
    val ethnicities: List<Ethnicity>,
    val education: EducationSetting,
    val income: Income?,
    val smoking: List<Smoker>,
    val searchCountries: List<CountryWithStatecodes>,
    val distanceSearch: DistanceSearch,
    val searchMode: SearchMode,
    val showDistanceSearchSetting: Boolean,
) : Parcelable {
    /**
     * Returns searchMode as it is, so both names always give the same value whatever
     * showDistanceSearchSetting holds.
     */
    val activeSearchMode: SearchMode
        get() = searchMode
}
