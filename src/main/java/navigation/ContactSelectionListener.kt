/*
 * Implementers get one call per pick, with that contact.
 */
package navigation

import de.bravivan.contract.contacts.domain.model.Contact

/** Told when the member picks a contact. */
interface ContactSelectionListener {
    fun onContactSelected(contact: Contact)
}
