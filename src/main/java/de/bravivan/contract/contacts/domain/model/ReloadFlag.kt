package de.bravivan.contract.contacts.domain.model

/**
 * Whether the contact list has to be reloaded after a change such as a deleted contact.
 */
data class ReloadFlag(val reload: Boolean)
