/*
 * Pairs each smoking habit with a string resource id for its label; the entity and the
 * SmokingUpdated event carry them as a list.
 */
package de.bravivan.searchsettings.core.domain.model

import androidx.annotation.StringRes
import de.bravivan.searchsettings.R

/**
 * Smoking habits the searched partner may have, each with its label.
 */
enum class Smoker(@StringRes val stringRes: Int) {
    NONSMOKER(R.string.tk_searchsettings_smoking_no),
    IRREGULARSMOKER(R.string.tk_searchsettings_smoking_irregular),
    REGULARSMOKER(R.string.tk_searchsettings_smoking_regular),
}
