/*
 * Lists the child-wish answers offered in search settings, each tied to the string resource that
 * labels it.
 */
package de.bravivan.messenger.app.searchsettings.model

import androidx.annotation.StringRes
import com.parship.android.R

enum class ChildDesire(@StringRes val stringRes: Int) {
    YES(R.string.tk_searchsettings_child_desire_yes),
    DONT_MIND(R.string.tk_searchsettings_child_desire_whatever),
    NO(R.string.tk_searchsettings_child_desire_no)
}
