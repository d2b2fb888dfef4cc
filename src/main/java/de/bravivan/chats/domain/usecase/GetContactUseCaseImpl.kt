/*
 * Observes one contact by id as a flow from the contact repository.
 */
package de.bravivan.chats.domain.usecase

import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.chats.domain.ContactRepository
import kotlinx.coroutines.flow.Flow

class GetContactUseCaseImpl(
    private val repository: ContactRepository
) {
    operator fun invoke(contactId: String): Flow<Contact> = repository.getContact(contactId)
}
