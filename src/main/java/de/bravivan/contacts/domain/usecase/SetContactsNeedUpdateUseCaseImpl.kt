/*
 * Implements SetContactsNeedUpdateUseCase by passing the flag straight to the repository setter
 * and returning whatever that setter returns.
 */
package de.bravivan.contacts.domain.usecase

import de.bravivan.contacts.domain.ContactsRepository
import de.bravivan.contract.contacts.domain.SetContactsNeedUpdateUseCase

class SetContactsNeedUpdateUseCaseImpl(
    private val contactsRepository: ContactsRepository,
) : SetContactsNeedUpdateUseCase {
    override operator fun invoke(needsUpdate: Boolean) = contactsRepository.setContactsNeedUpdateFlag(needsUpdate)
}
