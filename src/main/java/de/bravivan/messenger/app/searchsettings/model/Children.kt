/*
 * Lists the search-setting choices about children, each mapped to the string resource that shows
 * its label on screen.
 */
package de.bravivan.messenger.app.searchsettings.model

import androidx.annotation.StringRes
import com.parship.android.R

enum class Children(@StringRes val stringRes: Int) {
    YES(R.string.tk_searchsettings_children_yes),
    NO_MATTER(R.string.tk_searchsettings_children_whatever),
    NOT_LIVE_BY_PARTNER(R.string.tk_searchsettings_children_if),
    NO(R.string.tk_searchsettings_children_no)
}
