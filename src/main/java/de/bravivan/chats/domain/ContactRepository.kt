/*
 * Looks up one contact by its ID and exposes it as a Flow.
 */
package de.bravivan.chats.domain

import de.bravivan.chats.contract.domain.model.Contact
import kotlinx.coroutines.flow.Flow

interface ContactRepository {
    fun getContact(contactId: String): Flow<Contact>
}
