/*
 * Holds a single string id: the contact list's toolbar title.
 */
package res

import app.R

/** The contact list's texts. */
object ContactStrings {
    val toolbarTitle = R.string.tk_contactlist_title
}
