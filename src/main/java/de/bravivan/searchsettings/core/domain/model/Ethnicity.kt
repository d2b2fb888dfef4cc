/*
 * Pairs each searched ethnicity with a string resource id for its label; SearchSettingsEntity and
 * the EthnicitiesUpdated event carry them as lists.
 */
package de.bravivan.searchsettings.core.domain.model

import androidx.annotation.StringRes
import de.bravivan.searchsettings.R

/**
 * Searched ethnicities, each with its label; ANY stands for no restriction.
 */
enum class Ethnicity(@StringRes val stringRes: Int) {
    /**
     * Declaration order fixes each entry's ordinal and its place in entries and values(), so
     * adding one in the middle shifts the ordinals after it.
     */
    ANY(R.string.tk_searchsettings_ethnicity_any),
    OTHER(R.string.tk_searchsettings_ethnicity_other),
    WHITE(R.string.tk_searchsettings_ethnicity_white),
    HISPANIC_LATINO(R.string.tk_searchsettings_ethnicity_hispanic_latino),
    AFRICAN_AMERICAN(R.string.tk_searchsettings_ethnicity_african_american),
    ASIAN_PACIFIC_DESCENT(R.string.tk_searchsettings_ethnicity_asian_pacific_descent),
    KOREAN(R.string.tk_searchsettings_ethnicity_korean),
    JAPANESE(R.string.tk_searchsettings_ethnicity_japanese),
    CHINESE(R.string.tk_searchsettings_ethnicity_chinese),
    INDIAN(R.string.tk_searchsettings_ethnicity_indian),
    ARABIC_MIDDLE_EASTERN(R.string.tk_searchsettings_ethnicity_arabic_middle_eastern),
    NATIVE_AMERICAN(R.string.tk_searchsettings_ethnicity_native_american),
    ABORIGINAL(R.string.tk_searchsettings_ethnicity_aboriginal),
    PAKISTANI(R.string.tk_searchsettings_ethnicity_pakistani),
    BANGLADESHI(R.string.tk_searchsettings_ethnicity_bangladeshi),
    /**
     * NO_CHOICE and PREFER_NOT_TO_SPECIFY are separate values with their own labels, not aliases
     * of ANY.
     */
    NO_CHOICE(R.string.tk_searchsettings_ethnicity_no_choice),
    PREFER_NOT_TO_SPECIFY(R.string.tk_searchsettings_ethnicity_prefer_not_to_specify),
}
