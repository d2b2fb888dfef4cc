/*
 * Holds a single layout id: the contacts fragment's layout.
 */
package res

import app.R

/** The contact list's layouts. */
object ContactViewIds {
    val fragmentContacts = R.layout.fragment_contacts
}
