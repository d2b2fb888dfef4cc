/*
 * Lists the education filter choices in search settings, pairing each choice with the string
 * resource used to display it.
 */
package de.bravivan.messenger.app.searchsettings.model

import androidx.annotation.StringRes
import com.parship.android.R

enum class EducationSetting(@StringRes val stringRes: Int) {
    PARSHIP_SUGGESTION(R.string.tk_searchsettings_education_ps),
    ALL_DEGREES(R.string.tk_searchsettings_education_all),
    ONLY_MY_DEGREE(R.string.tk_searchsettings_education_exact)
}
