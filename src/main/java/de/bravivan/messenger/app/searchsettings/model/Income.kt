/*
 * Lists the income filter choices in search settings, each with the string resource for its label.
 */
package de.bravivan.messenger.app.searchsettings.model

import androidx.annotation.StringRes
import com.parship.android.R

enum class Income(@StringRes val stringRes: Int) {
    PARSHIP_SUGGESTION(R.string.tk_searchsettings_income_ps),
    ALL_DEGREES(R.string.tk_searchsettings_income_all)
}
