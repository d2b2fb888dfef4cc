/*
 * Pairs the loaded contacts with the empty-state variant for this list.
 */
package de.bravivan.contacts.domain.model

data class ContactList(
    val contacts: List<ContactWithMessage>,
    val emptyType: EmptyContactListType,
)
