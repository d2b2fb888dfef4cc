/*
 * Points to the contact list's background colour resource.
 */
package res

import app.R

/** The contact list's colours. */
object ContactColors {
    val background = R.color.contact_list_background
}
