/*
 * Hands deletion of the contact identified by a chiffre to ContactsRepository and adds no handling
 * of its own around the call.
 */
package de.bravivan.contacts.domain.usecase

import de.bravivan.contacts.domain.ContactsRepository
import de.bravivan.contract.contacts.domain.model.ReloadFlag
import result.Outcome

class DeleteContactUseCase(private val contactsRepository: ContactsRepository) {
    /**
     * The outcome carries the repository's ReloadFlag.
     */
    suspend operator fun invoke(chiffre: String): Outcome<ReloadFlag> {
        return contactsRepository.deleteContact(chiffre)
    }
}
