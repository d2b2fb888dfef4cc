/*
 * Pairs each searched religion with a string resource id for its label; SearchSettingsEntity and
 * the ReligionsUpdated event carry them as lists.
 */
package de.bravivan.searchsettings.core.domain.model

import androidx.annotation.StringRes
import de.bravivan.searchsettings.R

/**
 * Searched religions, each with its label; ANY stands for no restriction.
 */
enum class Religion(@StringRes val stringRes: Int) {
    ANY(R.string.tk_searchsettings_religion_any),
    CHRISTIAN(R.string.tk_searchsettings_religion_christian),
    CATHOLIC(R.string.tk_searchsettings_religion_catholic),
    PROTESTANT(R.string.tk_searchsettings_religion_protestant),
    ORTHODOX(R.string.tk_searchsettings_religion_orthodox),
    JEWISH(R.string.tk_searchsettings_religion_jewish),
    MUSLIM(R.string.tk_searchsettings_religion_muslim),
    BUDDHIST(R.string.tk_searchsettings_religion_buddhist),
    HINDU(R.string.tk_searchsettings_religion_hindu),
    OTHER(R.string.tk_searchsettings_religion_other),
    /**
     * NONE is a religion value of its own and is separate from ANY, which means no restriction.
     */
    NONE(R.string.tk_searchsettings_religion_none),
}
