/*
 * Holds a single drawable id: the contact list's divider.
 */
package res

import app.R

/** The contact list's drawables and sizes. */
object ContactDimens {
    val dividerDrawable = R.drawable.contact_list_divider
}
