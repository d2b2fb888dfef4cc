/*
 * Exposes the edit item hint's string id under a nested string object.
 */
package profileresources

import profile.R

/** Texts of the own profile's sections. */
object ResourceIds {
    object string {
        val edit_item_hint: Int = R.string.edit_item_hint
    }
}
