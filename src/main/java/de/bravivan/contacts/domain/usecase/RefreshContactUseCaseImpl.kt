package de.bravivan.contacts.domain.usecase

import de.bravivan.contacts.domain.ContactsRepository
import de.bravivan.contract.contacts.domain.RefreshContactUseCase

class RefreshContactUseCaseImpl(private val contactsRepository: ContactsRepository) :
    RefreshContactUseCase {
    /**
     * Forwards the chiffre; nothing is returned to the caller.
     */
    override suspend operator fun invoke(chiffre: String) {
        contactsRepository.refreshContactAndUpdateCache(chiffre)
    }
}
